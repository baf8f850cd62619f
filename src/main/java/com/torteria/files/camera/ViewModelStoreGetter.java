/*
 * Serves as the store producer for CaptureImageFragment's ViewModel. It returns whatever f7.c_2.a
 * yields for the shared owner Lazy and the given label.
 */
package com.torteria.files.camera;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {

        public final Lazy ownerStore;

        public ViewModelStoreGetter(Lazy ownerStore) {
            super(0);
            this.ownerStore = ownerStore;
        }

        @Override
        public Object invoke() {
            return f7.c_2.a(ownerStore, "owner.viewModelStore");
        }
    }
