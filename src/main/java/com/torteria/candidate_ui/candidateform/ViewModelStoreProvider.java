/*
 * Store producer for createViewModelLazy: it passes the shared owner lazy to
 * ViewModelStoreKt.getViewModelStore and returns the result, so the owner is resolved only when
 * the view model is first needed.
 */
package com.torteria.candidate_ui.candidateform;

import kotlin.Lazy;

import viewmodelstore.ViewModelStoreKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   @Override
   public Object invoke() {
      return ViewModelStoreKt.getViewModelStore(ownerLazy, "owner.viewModelStore");
   }

   public ViewModelStoreProvider(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }
}
