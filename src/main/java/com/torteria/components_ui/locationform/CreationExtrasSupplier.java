/*
 * Lazily supplies the CreationExtras used when the fragment's view model is created. Each invoke
 * resolves the store owner from the shared Lazy and asks that owner for its default extras, if it
 * implements HasDefaultViewModelProviderFactory.
 */
package com.torteria.components_ui.locationform;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @java.lang.Override
    public Object invoke() {
        ViewModelStoreOwner owner = q0_2.a($owner$delegate);
        // An owner without default-factory support gives null here, so the empty-extras fallback
        // applies.
        androidx.lifecycle.HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner : null;
        androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = null;
        if (ownerWithDefaults != null) {
            defaultViewModelCreationExtras = ownerWithDefaults.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras when the owner provides none.
        return defaultViewModelCreationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

    public CreationExtrasSupplier(Function0 extrasProducer, Lazy owner) {
        // Arity 0 marks this as a function that takes no arguments.
        super(0);
        $owner$delegate = owner;
    }

}
