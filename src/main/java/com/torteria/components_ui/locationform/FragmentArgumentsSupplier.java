/*
 * Supplies the fragment's argument Bundle for lazy navigation-argument parsing, and throws instead
 * of returning null.
 */
package com.torteria.components_ui.locationform;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsSupplier extends Lambda implements Function0 {
    public final Fragment $this_navArgs;

    @java.lang.Override
    public Object invoke() {
        Bundle arguments = $this_navArgs.getArguments();
        // Throwing here makes a navigation with no arguments fail at the first read of the args,
        // rather than as a later null dereference.
        if (arguments == null) {
            throw new java.lang.IllegalStateException("Fragment " + $this_navArgs + " has null arguments");
        } else {
            return arguments;
        }
    }

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        $this_navArgs = fragment;
    }

}
