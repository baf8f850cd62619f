package com.torteria.profile_ui.profile;

import pd.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Forwards to the wrapped producer on every call. Caching is left to the enclosing lazy.
 */
public final class StoreOwnerProvider extends Lambda implements a_2 {
    public final a_2 $ownerProducer;

    public StoreOwnerProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object f() {
        return this.$ownerProducer.f();
    }
}
