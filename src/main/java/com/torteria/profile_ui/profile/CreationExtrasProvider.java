/*
 * Supplies the CreationExtras used when the profile view model is created, taken from the owner
 * held in the shared lazy delegate.
 */
package com.torteria.profile_ui.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = androidx.fragment.app.q0_2.a(this.$owner$delegate);
        // Only an owner implementing HasDefaultViewModelProviderFactory can supply default extras.
        // Any other owner, or a null result, falls back to CreationExtras.Empty, so the returned
        // value is never null.
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = null;
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
