/*
 * Supplies the view model store of the owner held in the shared Lazy, resolving that owner on
 * first use. The string argument is passed to ViewModelStores.storeOf as a label.
 */
package com.torteria.components_ui.locationform;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodels.ViewModelStores;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    @java.lang.Override
    public Object invoke() {
        return ViewModelStores.storeOf($owner$delegate, "owner.viewModelStore");
    }

    public ViewModelStoreSupplier(Lazy owner) {
        super(0);
        $owner$delegate = owner;
    }

}
