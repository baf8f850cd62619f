/*
 * Returns the fragment it was built with, in CandidatesFragment the fragment itself.
 */
package com.torteria.candidate_ui.unsync;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ParentFragmentGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public ParentFragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
