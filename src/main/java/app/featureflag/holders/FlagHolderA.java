/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderA {
   public final ProspectRepository value;

   public FlagHolderA(ProspectRepository value) {
      this.value = value;
   }
}
