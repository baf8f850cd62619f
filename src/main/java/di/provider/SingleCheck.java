/*
 * Caches the first value from a wrapped provider without any lock, so concurrent first calls may
 * each call the provider; later calls return the cached value.
 */
package di.provider;

import javax.inject.Provider;

public final class SingleCheck<T> implements Provider<T> {

  public static final Object UNINITIALIZED = new Object();
  public volatile Provider<T> provider;
  public volatile Object instance = UNINITIALIZED;

  public SingleCheck(Provider<T> provider) {
    this.provider = provider;
  }

  @SuppressWarnings("unchecked")
  @Override public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      final Provider<T> provider = this.provider;
      // A null provider means another call has already finished, and because instance is written
      // before provider is cleared, the stored value can be read.
      if (provider == null) {
        result = instance;
      } else {
        instance = result = provider.get();
        this.provider = null;
      }
    }
    return (T) result;
  }

  /**
   * Providers that already cache, of either kind, are returned unchanged so they are not wrapped a
   * second time.
   */
  public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
    return ((provider instanceof SingleCheck)
        || (provider instanceof DoubleCheck)) ? provider : new SingleCheck<>(provider);
  }
}
