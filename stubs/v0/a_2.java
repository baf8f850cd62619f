// Adapter: obfuscated name v0.a_2 = androidx.core.content.ContextCompat (b = getMainExecutor; nested c_2.a = getColor); hands on, no logic of its own.
package v0;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    public static Executor b(Context context) {
        return ContextCompat.getMainExecutor(context);
    }

    public static final class c_2 {
        private c_2() {
        }

        public static int a(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
