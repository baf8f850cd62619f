package app.options;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import androidx.collection.SimpleArrayMap;

/**
 * A set of {@link Option Options} with their values.
 */
public final class Options implements VersionKey {
    /**
     * Keyed by Option, whose equality depends only on its key string.
     */
    public final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are written in index order, so the digest depends on the map's entry order as
        // well as its contents.
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.CacheKeyUpdater updater = key.updater;
            // The key bytes are computed once and cached on the option.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(VersionKey.CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    /**
     * Returns the value in Options or the default value if no value is associated with the given
     * Option.
     *
     * @param option The option to get the value for.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // The index check tells an explicitly stored null apart from an absent entry. A stored
        // null is returned, and only a missing option falls back to its default.
        return values.indexOfKey(option) >= 0 ? (T) values.getOrDefault(option, null) : option.value;
    }

    /**
     * Adds all of the options in the given Options.
     *
     * @param other The Options to add.
     */
    public void putAll(Options other) {
        values.putAll(other.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
