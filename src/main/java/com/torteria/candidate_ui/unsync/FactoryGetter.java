/*
 * Picks the ViewModelProvider.Factory for the fragment's ViewModel lazy. It prefers the resolved
 * store owner's default factory and falls back to the fragment's own default factory when the
 * owner has none or returns null.
 */
package com.torteria.candidate_ui.unsync;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactoryGetter extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = androidx.fragment.app.q0_2.a(owner);
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // The assignment inside the condition keeps the owner's factory when it is non-null;
        // otherwise the fragment's factory is used, so the result is always a factory from one of
        // the two.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }

    public final Fragment fragment;
    public final Lazy owner;

    public FactoryGetter(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
