// Adapter: obfuscated name ed.h_2 = kotlin.LazyKt (a = lazy(mode, initializer)); hands on, no logic of its own.
package ed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private h_2() {
    }

    public static <T> Lazy<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }
}
