/*
 * Merge step used when two coroutine contexts are added: fold walks the right-hand context and
 * calls invoke once per element, passing in the context built so far. Each call drops any older
 * element with the same key and adds the new one. If a continuation interceptor is present, it is
 * moved to the outer end.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ContextCombiner
        extends Lambda<CoroutineContext>
        implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {

    public static final ContextCombiner INSTANCE = new ContextCombiner();

    public ContextCombiner() {
        super(2);
    }

    // Adds the element to the accumulated context, keeping a continuation interceptor last.
    @Override
    public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
        CoroutineContext.Element element2 = element;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element2, "element");
        // Removing the key first makes the new element replace an old one with the same key rather
        // than sit beside it.
        CoroutineContext minusKey = acc.minusKey(element2.getKey());
        if (minusKey == EmptyContext.instance) {
            return element2;
        }
        int value = ContinuationInterceptor.VALUE;
        ContinuationInterceptor.Key key = ContinuationInterceptor.Key.instance;
        ContinuationInterceptor continuationInterceptor = minusKey.get(key);
        if (continuationInterceptor == null) {
            return new CombinedContext(minusKey, element2);
        }
        CoroutineContext minusKey2 = minusKey.minusKey(key);
        return minusKey2 == EmptyContext.instance
                ? new CombinedContext(element2,
                continuationInterceptor)
                : new CombinedContext(new CombinedContext(minusKey2, element2),
                continuationInterceptor);
    }
}
