// Adapter: invented name collections.EmptyList = kotlin.collections.EmptyList (INSTANCE via CollectionsKt.emptyList()); no logic of its own.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
