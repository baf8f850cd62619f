/*
 * Calls the wrapped producer each time it is invoked. In ProfileFragment it wraps FragmentProvider
 * and feeds the shared owner lazy.
 */
package com.torteria.profile_ui.profile;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return this.$ownerProducer.invoke();
    }
}
