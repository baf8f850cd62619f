/*
 * Returns the fragment it was built with on every call. OwnerStoreGetter wraps it, so the fragment
 * itself becomes its ViewModel's store owner.
 */
package com.torteria.files.camera;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentGetter extends Lambda implements Function0 {

        public final Fragment fragment;

        public FragmentGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return fragment;
        }
    }
