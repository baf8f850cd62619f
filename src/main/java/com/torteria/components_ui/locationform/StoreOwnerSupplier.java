package com.torteria.components_ui.locationform;

import pd.a_2;

import qd.k_2;

public final class StoreOwnerSupplier extends k_2 implements a_2 {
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
