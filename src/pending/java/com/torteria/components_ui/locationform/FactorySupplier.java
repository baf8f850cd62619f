package com.torteria.components_ui.locationform;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.s0_2;

import ed.g_2;

import pd.a_2;

import qd.k_2;

public final class FactorySupplier extends k_2 implements a_2 {
    public final q_2 $this_viewModels;

    public final g_2 $owner$delegate;

    @java.lang.Override
    public Object f() {
        final s0_2 owner = q0_2.a($owner$delegate);
        // A null owner fails the instanceof test and falls back to the fragment instead of
        // throwing.
        androidx.lifecycle.k_2 ownerWithDefaults = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
        p0_2.b_2 defaultViewModelProviderFactory = ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelProviderFactory() : null;
        // The owner's default factory wins. The fragment's factory is used only when the owner
        // lacks one or returns null.
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory;
        } else {
            // Falls back to the fragment's own factory.
            p0_2.b_2 fragmentFactory = $this_viewModels.getDefaultViewModelProviderFactory();
            return fragmentFactory;
        }
    }

    public FactorySupplier(q_2 fragment, g_2 owner) {
        super(0);
        $this_viewModels = fragment;
        $owner$delegate = owner;
    }

}
