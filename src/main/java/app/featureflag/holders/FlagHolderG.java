/*
 * Immutable wrapper holding one ProspectRepository reference, set once by the constructor.
 */
package app.featureflag.holders;

import prospect.ProspectRepository;

public final class FlagHolderG {
   public final ProspectRepository value;

   public FlagHolderG(ProspectRepository value) {
      this.value = value;
   }
}
