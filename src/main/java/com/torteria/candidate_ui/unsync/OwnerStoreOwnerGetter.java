/*
 * Adapts a getter into one that yields a ViewModelStoreOwner. It is the source for the lazy owner
 * in CandidatesFragment.
 */
package com.torteria.candidate_ui.unsync;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 parentGetter;

    @Override
    public Object invoke() {
        // Throws ClassCastException if the wrapped getter returns something that is not a
        // ViewModelStoreOwner, which a Fragment always is.
        return (ViewModelStoreOwner) parentGetter.invoke();
    }

    public OwnerStoreOwnerGetter(Function0 parentGetter) {
        super(0);
        this.parentGetter = parentGetter;
    }
}
