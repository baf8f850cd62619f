/*
 * Supplies the CreationExtras for the view model that KioskFragment creates lazily, asking the
 * owner held in the shared lazy for its default extras when it offers them.
 */
package com.torteria.kiosk_config_ui.kiosk;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $backStackEntry$delegate;

    public CreationExtrasSupplier(Function0 $receiver, Lazy $backStackEntry$delegate) {
        super(0);
        this.$backStackEntry$delegate = $backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a($backStackEntry$delegate);
        CreationExtras creationExtras = null;
        // An owner that does not implement HasDefaultViewModelProviderFactory gives null here, and
        // so does one returning null extras; both cases fall through to CreationExtras.Empty, so
        // invoke never returns null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        CreationExtras resolvedExtras = creationExtras;
        if (resolvedExtras == null) {
            resolvedExtras = CreationExtras.Empty.INSTANCE;
        }
        return resolvedExtras;
    }
}
