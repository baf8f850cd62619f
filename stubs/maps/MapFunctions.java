// Adapter: invented name maps.MapFunctions = kotlin.collections.MapsKt; hands on, no logic of its own.
package maps;

import kotlin.collections.MapsKt;

public final class MapFunctions {
    private MapFunctions() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
