/*
 * Returns the captured fragment on every invoke, which makes the fragment itself the store owner
 * at the start of the owner chain.
 */
package com.torteria.components_ui.locationform;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    @java.lang.Override
    public Object invoke() {
        return $this_viewModels;
    }

    public OwnerSupplier(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

}
