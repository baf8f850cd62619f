// Adapter: obfuscated name u0.g_2 = merged statics AppOpsManagerCompat.permissionToOp (d), ContextCompat.getSystemService (a) and AppOpsManagerCompat's API 23 noteProxyOpNoThrow (c); hands on, no logic of its own.
package u0;

import android.app.AppOpsManager;
import android.content.Context;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

public final class g_2 {
    private g_2() {
    }

    public static String d(String permission) {
        return AppOpsManagerCompat.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }

    public static int c(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
