/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderI {
   public final ProspectRepository value;

   public FlagHolderI(ProspectRepository value) {
      this.value = value;
   }
}
