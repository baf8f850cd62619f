// Adapter: invented name collections.MapsHelper = kotlin.collections.MapsKt; hands on, no logic of its own.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapsHelper {
    private MapsHelper() {
    }

    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
