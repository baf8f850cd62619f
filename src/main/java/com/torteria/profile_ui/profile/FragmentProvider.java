package com.torteria.profile_ui.profile;

import androidx.fragment.app.Fragment;

import pd.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment itself, which becomes the owner of the profile view model's store.
 */
public final class FragmentProvider extends Lambda implements a_2 {
    public final Fragment $this_viewModels;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public Object f() {
        return this.$this_viewModels;
    }
}
