/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderH {
   public final ProspectRepository value;

   public FlagHolderH(ProspectRepository value) {
      this.value = value;
   }
}
