/*
 * Producer handed to createViewModelLazy for the ViewModelStore. It reads through the same owner
 * lazy that the extras and factory providers share.
 */
package com.torteria.profile_ui.profile;

import kotlin.Lazy;

import f7.c_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public Object invoke() {
        return c_2.a(this.$owner$delegate, "owner.viewModelStore");
    }
}
