/*
 * Supplies a fragment's arguments bundle on demand and serves as the argument producer for
 * NavArgsLazy in CaptureImageFragment. If the fragment has no arguments bundle, it throws
 * IllegalStateException instead of returning null.
 */
package com.torteria.files.camera;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {

        public final Fragment fragment;

        public ArgumentsGetter(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // The bundle is read fresh on each invoke, so the result reflects the fragment's
            // current arguments.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException(m_2.a(f_2.a("Fragment "), fragment,
                        " has null arguments"));
            }
            return arguments;
        }
    }
