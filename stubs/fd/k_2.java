// Adapter: obfuscated name fd.k_2 = kotlin.collections.CollectionsKt (Y = collectionSizeOrDefault); hands on.
package fd;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> int Y(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
