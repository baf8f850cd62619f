// Adapter: invented name collections.ImmutableMaps = kotlin.collections.MapsKt (EMPTY = emptyMap()); no logic of its own.
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ImmutableMaps {
    public static final Map EMPTY = MapsKt.emptyMap();

    private ImmutableMaps() {
    }
}
