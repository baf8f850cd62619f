/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderF {
   public final ProspectRepository value;

   public FlagHolderF(ProspectRepository value) {
      this.value = value;
   }
}
