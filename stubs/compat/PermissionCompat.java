// Adapter: invented name compat.PermissionCompat = androidx.core.content.ContextCompat (checkSelfPermission); hands on, no logic of its own.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
