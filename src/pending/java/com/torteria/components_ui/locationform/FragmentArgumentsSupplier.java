package com.torteria.components_ui.locationform;

import android.os.Bundle;

import androidx.fragment.app.q_2;

import pd.a_2;

import qd.k_2;

public final class FragmentArgumentsSupplier extends k_2 implements a_2 {
    public final q_2 $this_navArgs;

    /**
     * Fails fast with IllegalStateException naming the fragment when the bundle is null, so
     * argument parsing never receives null.
     */
    @java.lang.Override
    public Object f() {
        Bundle arguments = $this_navArgs.l;
        if (arguments == null) {
            throw new java.lang.IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
        } else {
            return arguments;
        }
    }

    public FragmentArgumentsSupplier(q_2 fragment) {
        super(0);
        $this_navArgs = fragment;
    }

}
