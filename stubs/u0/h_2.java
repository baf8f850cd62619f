// Adapter: obfuscated name u0.h_2 = AppOpsManagerCompat's API 29 helpers (c = getSystemService(AppOpsManager), a = checkOpNoThrow, b = getOpPackageName); hands on, no logic of its own.
package u0;

import android.app.AppOpsManager;
import android.content.Context;

public final class h_2 {
    private h_2() {
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int a(AppOpsManager appOpsManager, String op, int uid, String packageName) {
        return appOpsManager.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }
}
