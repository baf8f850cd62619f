/*
 * Context element that can wrap a continuation and later release the wrapped one; contexts find it
 * under the Key singleton.
 */
package coroutine;

public interface ContinuationInterceptor extends CoroutineContext.Element {

    int VALUE = computeValue();

    static int computeValue() {
        return 0;
    }

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    void releaseInterceptedContinuation(Continuation<?> continuation);

    final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final Key instance = new Key();
    }
}
