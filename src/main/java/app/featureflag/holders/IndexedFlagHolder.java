package app.featureflag.holders;

import prospect.ProspectRepository;

public final class IndexedFlagHolder {
   public final ProspectRepository value;

   // The index selects the variant; every variant stores the same repository
   public IndexedFlagHolder(ProspectRepository value, int index) {
      // Any index, including values other than 1, reaches the same assignment.
      switch(index) {
      case 1:
      default:
         this.value = value;
      }
   }
}
