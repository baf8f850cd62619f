/*
 * Chooses the ViewModelProvider.Factory for CaptureImageFragment's ViewModel. It takes the
 * ViewModelStoreOwner that q0_2.a returns for the shared owner Lazy and uses that owner's default
 * factory when the owner implements HasDefaultViewModelProviderFactory. If it does not, or that
 * factory is null, it falls back to the fragment's own default factory. Because the owner here
 * resolves to the same fragment, both paths ask that fragment.
 */
package com.torteria.files.camera;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {

        public final Fragment fragment;
        public final Lazy ownerStore;

        public ViewModelFactoryGetter(Fragment fragment, Lazy ownerStore) {
            super(0);
            this.fragment = fragment;
            this.ownerStore = ownerStore;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner owner = androidx.fragment.app.q0_2.a(ownerStore);
            HasDefaultViewModelProviderFactory ownerWithDefaults;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                ownerWithDefaults = (HasDefaultViewModelProviderFactory) owner;
            }
            else {
                ownerWithDefaults = null;
            }

            ViewModelProvider.Factory factory;
            if (ownerWithDefaults != null) {
                factory = ownerWithDefaults.getDefaultViewModelProviderFactory();
            }
            else {
                factory = null;
            }

            if (factory == null) {
                factory = fragment.getDefaultViewModelProviderFactory();
            }

            // This check fails if even the fragment's fallback factory is null. The message string
            // is only the abbreviated source expression.
            Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return factory;
        }
    }
