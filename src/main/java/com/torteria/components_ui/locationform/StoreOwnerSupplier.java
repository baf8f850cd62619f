/*
 * Forwards to the wrapped owner producer on each invoke. LocationFormFragment wraps this in a
 * Lazy, so there the producer runs only once.
 */
package com.torteria.components_ui.locationform;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    @java.lang.Override
    public Object invoke() {
        return ($ownerProducer.invoke());
    }

    public StoreOwnerSupplier(Function0 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

}
