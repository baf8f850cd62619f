/*
 * Lambda given to createViewModelLazy that yields the CreationExtras used when the view model is
 * created, resolved from the shared owner lazy.
 */
package com.torteria.candidate_ui.candidateform;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   @Override
   public Object invoke() {
      ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(ownerLazy);
      // An owner that does not implement HasDefaultViewModelProviderFactory, or whose default
      // extras are null, falls back to CreationExtras.Empty.
      HasDefaultViewModelProviderFactory defaultOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
      CreationExtras extras = defaultOwner != null ? defaultOwner.getDefaultViewModelCreationExtras() : null;
      return extras != null ? extras : CreationExtras.Empty.INSTANCE;
   }

   public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }


}
