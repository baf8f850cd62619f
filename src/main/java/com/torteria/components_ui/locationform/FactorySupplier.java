/*
 * Lazily chooses the ViewModelProvider.Factory for the fragment's view model. It resolves the
 * store owner from the shared Lazy and prefers that owner's default factory. It uses the
 * fragment's own default factory when the owner lacks HasDefaultViewModelProviderFactory or
 * returns no factory.
 */
package com.torteria.components_ui.locationform;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements Function0 {
    /**
     * This fragment's default factory is the fallback; in LocationFormFragment, the owner chain
     * also resolves to this same fragment.
     */
    public final Fragment $this_viewModels;

    public final Lazy $owner$delegate;

    @java.lang.Override
    public Object invoke() {
        final ViewModelStoreOwner owner = q0_2.a($owner$delegate);
        androidx.lifecycle.HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        // Null here covers two cases, an owner without the interface or an owner that returned no
        // factory, and both take the fragment branch.
        ViewModelProvider.Factory defaultViewModelProviderFactory = ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelProviderFactory() : null;
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        } else {
            // Falls back to the fragment's own factory.
            ViewModelProvider.Factory fragmentFactory = $this_viewModels.getDefaultViewModelProviderFactory();
            return fragmentFactory;
        }
    }

    public FactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = owner;
    }

}
