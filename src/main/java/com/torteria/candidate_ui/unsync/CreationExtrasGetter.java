/*
 * Supplies the CreationExtras for the fragment's ViewModel lazy. It uses the default extras of the
 * resolved store owner when that owner provides defaults, and otherwise falls back to the empty
 * extras.
 */
package com.torteria.candidate_ui.unsync;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public Object invoke() {
        // The store owner comes from the shared lazy owner, the same one that the store and
        // factory getters use.
        ViewModelStoreOwner storeOwner = androidx.fragment.app.q0_2.a(owner);
        boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factory;
        if (hasDefaults) {
            factory = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factory = null;
        }
        if (factory != null) {
            extras = factory.getDefaultViewModelCreationExtras();
        }
        // Both an owner without defaults and defaults that came back null end in
        // CreationExtras.Empty, so this never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public CreationExtrasGetter(Function0 ownerGetter, Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
