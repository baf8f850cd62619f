/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderB {
   public final ProspectRepository value;

   public FlagHolderB(ProspectRepository value) {
      this.value = value;
   }
}
