// Adapter: obfuscated name fd.o_2 = kotlin.collections.CollectionsKt (m0 = firstOrNull, t0 = joinToString); hands on.
// The int "mask" argument of t0 is the Kotlin default-argument bits: a set bit means "use the default".
package fd;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class o_2 {
    private o_2() {
    }

    public static <T> T m0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> String t0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) == 0 ? separator : ", ",
                (mask & 2) == 0 ? prefix : "",
                (mask & 4) == 0 ? postfix : "",
                (mask & 8) == 0 ? limit : -1,
                (mask & 16) == 0 ? truncated : "...",
                (mask & 32) == 0 ? transform : null);
    }
}
