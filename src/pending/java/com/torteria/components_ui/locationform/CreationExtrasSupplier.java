package com.torteria.components_ui.locationform;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.s0_2;

import ed.g_2;

import pd.a_2;

import qd.k_2;

public final class CreationExtrasSupplier extends k_2 implements a_2 {
    public final g_2 $owner$delegate;

    @java.lang.Override
    public Object f() {
        s0_2 owner = q0_2.a($owner$delegate);
        // instanceof is false for null, so a null owner takes the fallback like an owner without
        // defaults.
        androidx.lifecycle.k_2 ownerWithDefaults = owner instanceof androidx.lifecycle.k_2 ? (androidx.lifecycle.k_2) owner : null;
        y1.a_2 defaultViewModelCreationExtras = null;
        if (ownerWithDefaults != null) {
            // A null result from the owner is treated the same as having no defaults.
            defaultViewModelCreationExtras = ownerWithDefaults.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras when the owner provides none.
        return defaultViewModelCreationExtras == null ? y1.a_2.a_3.b : defaultViewModelCreationExtras;
    }

    public CreationExtrasSupplier(a_2 extrasProducer, g_2 owner) {
        super(0);
        $owner$delegate = owner;
    }

}
