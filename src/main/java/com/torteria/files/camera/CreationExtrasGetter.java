/*
 * Produces the CreationExtras for CaptureImageFragment's ViewModel. It takes the
 * ViewModelStoreOwner that q0_2.a returns for the shared owner Lazy. If that owner implements
 * HasDefaultViewModelProviderFactory, its default creation extras are used. If it does not, or
 * those extras are null, CreationExtras.Empty is returned instead, so the result is never null.
 */
package com.torteria.files.camera;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasGetter extends Lambda implements Function0 {

        public final Lazy ownerStore;

        public CreationExtrasGetter(Function0 ownersProducer, Lazy ownerStore) {
            super(0);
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

            CreationExtras extras;
            if (ownerWithDefaults != null) {
                extras = ownerWithDefaults.getDefaultViewModelCreationExtras();
            }
            else {
                extras = null;
            }

            // This null fallback means the ViewModel factory always receives an extras object,
            // even when the owner has none.
            if (extras == null) {
                extras = CreationExtras.Empty.INSTANCE;
            }

            return extras;
        }
    }
