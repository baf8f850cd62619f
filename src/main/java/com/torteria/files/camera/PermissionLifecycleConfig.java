/*
 * Configures the PermissionRequesterImpl for the camera request that CaptureImageFragment's
 * InitJob starts. CameraSetupAction becomes onDismiss, PermissionRationaleHandler the rationale
 * action, and OpenAppSettingsAction the never-ask action. Every call assigns all three callbacks,
 * replacing any set earlier.
 */
package com.torteria.files.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.permissions.PermissionRequesterImpl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionLifecycleConfig extends Lambda implements Function1 {

        public final CaptureImageFragment fragment;

        public PermissionLifecycleConfig(CaptureImageFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            PermissionRequesterImpl callbacks = (PermissionRequesterImpl) p1;
            Intrinsics.checkNotNullParameter(callbacks, "$this$requestPermissionsOnLifecycle");
            callbacks.onDismiss = new CameraSetupAction(fragment);
            callbacks.showRationaleAction = PermissionRationaleHandler.INSTANCE;
            callbacks.neverAskAction = new OpenAppSettingsAction(fragment);
            return Unit.INSTANCE;
        }
    }
