package com.torteria.profile_ui.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import ed.g_2;

import pd.a_2;

import qd.k_2;

/**
 * Supplies view model creation extras taken from the owner's defaults.
 */
public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final g_2 $owner$delegate;

    public CreationExtrasProvider(a_2 extrasProducer, g_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public Object f() {
        ViewModelStoreOwner viewModelStoreOwner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
        y1.a_2 defaultViewModelCreationExtras = null;
        if (factoryOwner != null) {
            defaultViewModelCreationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // When the owner lacks HasDefaultViewModelProviderFactory or returns null extras, the
        // fixed default y1.a_2.a_3.b is used instead.
        return defaultViewModelCreationExtras == null ? y1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
