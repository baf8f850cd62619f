package com.torteria.files.camera;

import kotlin.Unit;

import pd.Function1;

import app.permissions.PermissionRequesterImpl;

import q0.Intrinsics;

import qd.Lambda;

/**
 * Wires up the camera permission outcomes. A grant starts camera setup, the rationale goes to a
 * handler that shows nothing, and a permanent denial opens the app's settings page.
 */
public final class PermissionLifecycleConfig extends Lambda implements Function1 {

        public final CaptureImageFragment fragment;

        public PermissionLifecycleConfig(CaptureImageFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object o(Object p1) {
            PermissionRequesterImpl callbacks = (PermissionRequesterImpl) p1;
            Intrinsics.g(callbacks, "$this$requestPermissionsOnLifecycle");
            callbacks.onDismiss = new CameraSetupAction(fragment);
            callbacks.showRationaleAction = PermissionRationaleHandler.INSTANCE;
            callbacks.neverAskAction = new OpenAppSettingsAction(fragment);
            return Unit.INSTANCE;
        }
    }
