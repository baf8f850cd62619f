/*
 * Handles the never-ask-again case of the camera permission request, installed there by
 * PermissionLifecycleConfig. It ignores the permission list it receives and opens the system
 * app-details settings page for this app's package, where the permission can be changed by hand.
 * Nothing happens when the fragment has no activity.
 */
package com.torteria.files.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OpenAppSettingsAction extends Lambda implements Function1 {
        public final CaptureImageFragment fragment;

        public OpenAppSettingsAction(CaptureImageFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            List it = (List) p1;
            Intrinsics.checkNotNullParameter(it, "it");
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Activity settingsActivity = activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "<this>");
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The URI has the form package:<this app's package name>, which selects this app's
                // own details page.
                Uri uri = Uri.fromParts("package", activity.getPackageName(), (String) null);
                intent.setData(uri);
                intent.addFlags(268435456);
                // The intent is started from the application context, not from the activity
                // itself.
                activity.getApplicationContext().startActivity(intent);
            }

            return Unit.INSTANCE;
        }
    }
