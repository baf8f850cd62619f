package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A keyed option with a default value. The key and a value can be written into a
 * {@link MessageDigest} through a {@link CacheKeyUpdater}.
 *
 * @param <T> The type of the data this identifier represents.
 */
public final class Option<T> {
    public final T value;
    public final CacheKeyUpdater<T> updater;
    public final String key;
    /**
     * Filled lazily by Options.updateDiskCacheKey. It is volatile so the cached array is visible
     * across threads, and a race only recomputes the same bytes.
     */
    public volatile byte[] keyBytes;

    /**
     * @param key     The key that identifies this option; must not be null or empty.
     * @param value   The default value. May be null.
     * @param updater The {@link CacheKeyUpdater} used to write this option into a digest.
     */
    public Option(
            String key,
            T value,
            Option.CacheKeyUpdater<T> updater) {
        // TextUtils.isEmpty covers both null and the empty string, so both are rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        Objects.requireNonNull(updater, "Argument must not be null");
        this.updater = updater;
    }


    /**
     * Creates an option for the given key whose updater writes nothing.
     *
     * @param <T> The type of the optional data.
     */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key, T value) {
        // The unchecked cast is harmless because the no-op updater never reads the value.
        return new Option<T>(
                key, value, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    /**
     * Identity is the key string alone. Two options with the same key but different defaults or
     * updaters are equal, so they act as one map key.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{"
                + "key='"
                + key
                + '\''
                + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(
                byte[] keyBytes,
                T value,
                MessageDigest messageDigest);
    }

    /**
     * Shared no-op updater. Options built through of() add nothing to a digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        byte[] keyBytes,
                        Object value,
                        MessageDigest messageDigest) {
                    // Do nothing.
                }
            };
}
