/*
 * Callback resumed with a result, carrying the context it runs in.
 */
package coroutine;

public interface Continuation<T> {

    void resumeWith(Object result);

    CoroutineContext getContext();
}
