/*
 * Creates a value lazily from a wrapped provider, at most once under a lock, then caches it for
 * every later get. Because the fields are volatile, the fast path can return the cached value
 * without locking.
 */
package di.provider;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> provider;

  public volatile Object instance = UNINITIALIZED;

  public DoubleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  /**
   * Throws if a value is already stored and differs from the new one, which happens when the
   * provider's get re-enters this get; otherwise it returns the new value.
   */
  public static Object reentrantCheck(Object currentInstance, Object newInstance) {
    if (!(currentInstance == UNINITIALIZED || currentInstance == newInstance)) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
        synchronized (this) {
          // The value is read again under the lock because another thread may have stored it
          // between the first check and taking the lock.
          result = instance;
          if (result == UNINITIALIZED) {
            result = provider.get();
            reentrantCheck(instance, result);
            instance = result;
            // the provider is only needed once
            provider = null;
          }
        }
    }
    return (T) result;
  }

}
