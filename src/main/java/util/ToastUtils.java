package util;

import android.content.Context;
import android.widget.Toast;

/** Shows a short message from a string resource (called in its Kotlin default-argument form). */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Bit 2 of mask: duration not given, a short toast. A null context shows nothing. */
    public static void showToast(Context context, int messageRes, int duration, int mask) {
        if ((mask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        if (context != null) {
            Toast.makeText(context, messageRes, duration).show();
        }
    }
}
