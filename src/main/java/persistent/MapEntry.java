/*
 * Immutable key-value pair compared by content: two nulls count as equal, otherwise the key's and
 * value's own equals decide. hashCode XORs both hashes, using 0 for null, so equal entries hash
 * alike.
 */
package persistent;

import java.io.Serializable;

public final class MapEntry<K, V> implements Serializable {

    public final K key;
    public final V value;

    public MapEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof MapEntry)) return false;
        MapEntry that = (MapEntry) o;
        return (this.key == null ? that.key == null : this.key.equals(that.key)) &&
                (this.value == null ? that.value == null : this.value.equals(that.value));
    }

    @Override
    public int hashCode() {
        // Example: key "a" with a null value hashes to "a".hashCode() ^ 0, the key's own hash.
        return (this.key != null ? this.key.hashCode() : 0) ^
                (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
