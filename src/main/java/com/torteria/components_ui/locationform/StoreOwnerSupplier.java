package com.torteria.components_ui.locationform;

import pd.a_2;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements a_2 {
    public final a_2 $ownerProducer;

    /**
     * Nothing is cached here. Each call asks the wrapped producer again.
     */
    @java.lang.Override
    public Object f() {
        return ($ownerProducer.f());
    }

    public StoreOwnerSupplier(a_2 ownerProducer) {
        super(0);
        $ownerProducer = ownerProducer;
    }

}
