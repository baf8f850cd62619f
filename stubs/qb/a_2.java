// Adapter: obfuscated name qb.a_2 = dagger.hilt.internal.Preconditions (b = checkState) and dagger.hilt.EntryPoints (e = get); hands on, no logic of its own.
package qb;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

public final class a_2 {
    private a_2() {
    }

    public static void b(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static <T> T e(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
