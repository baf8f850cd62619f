/*
 * Calls the owner producer and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other object; KioskFragment wraps it in a lazy, so a successful call
 * is made once.
 */
package com.torteria.kiosk_config_ui.kiosk;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerSupplier(Function0 $ownerSupplier) {
        super(0);
        this.$ownerProducer = $ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
