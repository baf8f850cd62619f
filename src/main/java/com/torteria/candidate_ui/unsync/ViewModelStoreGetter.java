/*
 * Yields the ViewModelStore for the fragment's ViewModel lazy, passing the shared lazy owner and a
 * label to a helper.
 */
package com.torteria.candidate_ui.unsync;

import f7.c_2;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public Object invoke() {
        return c_2.a(owner, "owner.viewModelStore");
    }

    public ViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
