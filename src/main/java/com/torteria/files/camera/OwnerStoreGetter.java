/*
 * Calls another Function0 and casts its result to ViewModelStoreOwner, so a result that is not an
 * owner fails with ClassCastException. CaptureImageFragment wraps this getter in a Lazy, so the
 * owner is resolved once.
 */
package com.torteria.files.camera;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreGetter extends Lambda implements Function0 {

        public final Function0 getOwner;

        public OwnerStoreGetter(Function0 getOwner) {
            super(0);
            this.getOwner = getOwner;
        }

        @Override
        public Object invoke() {
            return (ViewModelStoreOwner) getOwner.invoke();
        }
    }
