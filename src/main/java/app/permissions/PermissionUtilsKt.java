/*
 * Static permission checks on a Context. isPermissionGranted compares checkSelfPermission against
 * 0, the value of PackageManager.PERMISSION_GRANTED. isPermissionRevoked asks the PackageManager
 * whether policy has revoked the permission for this app's own package.
 */
package app.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PermissionUtilsKt {
    public static final boolean isPermissionGranted(Context context, String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        return ContextCompat.checkSelfPermission(context, permission) == 0;
    }

    public static final boolean isPermissionRevoked(Context context, String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        PackageManager packageManager = context.getPackageManager();
        // isPermissionRevokedByPolicy exists only from API level 23.
        return packageManager.isPermissionRevokedByPolicy(permission, context.getPackageName());
    }
}
