// Adapter: obfuscated name kiosk.observers.l_2 (R8-merged statics): S = kotlin CollectionsKt.throwIndexOverflow,
// h = dagger.internal.Preconditions.checkBuilderRequirement; hands on, no logic of its own.
package kiosk.observers;

import dagger.internal.Preconditions;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    public static void S() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> void h(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
