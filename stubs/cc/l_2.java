// Adapter: obfuscated name cc.l_2 (R8-merged statics): C = CollectionsKt.listOf, R = CollectionsKt.throwIndexOverflow,
// a = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope; hands on, no logic of its own.
package cc;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> C(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void R() {
        CollectionsKt.throwIndexOverflow();
    }

    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
