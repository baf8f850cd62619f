// Adapter: obfuscated name e1.b_2 = androidx.core.util.ObjectsCompat (a = equals); hands on, no logic of its own.
package e1;

import androidx.core.util.ObjectsCompat;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object a, Object b) {
        return ObjectsCompat.equals(a, b);
    }
}
