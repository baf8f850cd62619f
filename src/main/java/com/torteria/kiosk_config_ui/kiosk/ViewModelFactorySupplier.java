/*
 * Picks the ViewModelProvider.Factory for KioskFragment's view model: the owner's default factory
 * when the owner provides one, otherwise the fragment's own default factory.
 */
package com.torteria.kiosk_config_ui.kiosk;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Lazy $backStackEntry$delegate;
    public final Fragment $this_viewModels;

    public ViewModelFactorySupplier(Fragment $receiver, Lazy $backStackEntry$delegate) {
        super(0);
        this.$this_viewModels = $receiver;
        this.$backStackEntry$delegate = $backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a($backStackEntry$delegate);
        ViewModelProvider.Factory factory = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or
        // returns null from getDefaultViewModelProviderFactory; the assignment inside the
        // condition stores the owner's factory when it is non-null.
        if (!(hasDefaultViewModelProviderFactory != null && (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) != null)) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        // A null from the fallback as well makes this throw NullPointerException instead of
        // handing back a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return factory;
    }
}
