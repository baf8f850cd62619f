/*
 * Context key for a subtype of elements, holding a cast function and the key it derives from.
 */
package coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKey<B extends CoroutineContext.Element, E extends B>
        implements CoroutineContext.Key<E> {

    public final Function1<CoroutineContext.Element, E> tryCast;
    public final CoroutineContext.Key<?> rootKey;

    public ContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element,
            ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.tryCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Taking the base key's rootKey when the base is a ContextKey means a chain of these keys
        // records the first key in it that is not a ContextKey.
        this.rootKey = baseKey instanceof ContextKey
                ? ((ContextKey<?, ?>) baseKey).rootKey
                : baseKey;
    }
}
