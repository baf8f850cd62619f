// Adapter: obfuscated name b1.f_2 = androidx.core.os.HandlerCompat (a = createAsync(Looper)); hands on, no logic of its own.
package b1;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class f_2 {
    private f_2() {
    }

    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
