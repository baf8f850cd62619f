/*
 * Wraps another producer and casts its result to ViewModelStoreOwner, so a producer that returns a
 * non-owner fails with ClassCastException when invoked.
 */
package com.torteria.candidate_ui.candidateform;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
   public final Function0 producer;

   public OwnerProvider(Function0 producer) {
      super(0);
      this.producer = producer;
   }

   @Override
   public Object invoke() {
      return (ViewModelStoreOwner) producer.invoke();
   }
}
