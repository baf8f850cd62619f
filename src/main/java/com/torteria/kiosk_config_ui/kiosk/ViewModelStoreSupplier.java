/*
 * Produces the ViewModelStore for KioskFragment's view model by passing the shared owner lazy,
 * together with the label string, to ViewModelStoreHelper.
 */
package com.torteria.kiosk_config_ui.kiosk;

import store.ViewModelStoreHelper;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $backStackEntry$delegate;

    public ViewModelStoreSupplier(Lazy $backStackEntry$delegate) {
        super(0);
        this.$backStackEntry$delegate = $backStackEntry$delegate;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore($backStackEntry$delegate, "owner.viewModelStore");
    }
}
