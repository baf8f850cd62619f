// Adapter: obfuscated name fd.i_2 = kotlin.collections.ArraysKt (h0 = contains); hands on, no logic of its own.
package fd;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> boolean h0(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }
}
