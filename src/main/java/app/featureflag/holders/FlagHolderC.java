/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderC {
   public final ProspectRepository value;

   public FlagHolderC(ProspectRepository value) {
      this.value = value;
   }
}
