/*
 * Map-like set of elements indexed by key, where each Element is itself a one-entry context.
 * ElementDefaults holds the behaviour single elements share: a key matches only by equals, folding
 * visits the one element, and adding folds the other context onto this element through
 * ContextCombiner.
 */
package coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {

    <E extends Element> E get(Key<E> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext minusKey(Key<?> key);

    CoroutineContext plus(CoroutineContext context);

    interface Key<E extends Element> {}

    interface Element extends CoroutineContext {

        @Override
        <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

        CoroutineContext.Key<?> getKey();

        final class ElementDefaults {

            public static CoroutineContext plus(CoroutineContext.Element element,
                                                CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Adding EmptyContext returns this element unchanged. Otherwise each element of
                // context is merged in turn, so on a shared key the right-hand side wins and any
                // interceptor ends up last.
                return context != EmptyContext.instance
                        ? context.fold(element, ContextCombiner.INSTANCE)
                        : element;
            }

            public static <R> R fold(CoroutineContext.Element element, R initial,
                                     Function2<? super R, ? super CoroutineContext.Element,
                                             ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                return operation.invoke(initial, element);
            }

            public static <E extends CoroutineContext.Element> E get(
                    CoroutineContext.Element element, CoroutineContext.Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Returns this element cast to the requested type when the keys are equal,
                // otherwise null.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKey(CoroutineContext.Element element,
                                                    CoroutineContext.Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing an element's own key leaves the empty context; any other key leaves the
                // element unchanged.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.instance : element;
            }
        }
    }
}
