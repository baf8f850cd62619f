// Adapter: obfuscated name id.a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons (COROUTINE_SUSPENDED, the same enum constant); hands on, no logic of its own.
package id;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    private a_2() {
    }

    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
}
