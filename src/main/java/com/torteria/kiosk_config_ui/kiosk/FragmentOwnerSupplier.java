/*
 * Returns the fragment it was built with, so that fragment itself becomes the ViewModelStoreOwner
 * whose store and defaults the other suppliers use.
 */
package com.torteria.kiosk_config_ui.kiosk;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentOwnerSupplier(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels;
    }
}
