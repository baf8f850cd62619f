package persistent;

/**
 * The hash index of a PersistentHashMap: a LongTreeMap of buckets keyed by the keys' hashCode
 * (pcollections IntTreePMap). Empty wraps the empty tree.
 */
public final class HashIndex<V> {

    public static final HashIndex<Object> Empty = new HashIndex<>(LongTreeMap.Empty);

    public final LongTreeMap<V> bucketed;

    public HashIndex(LongTreeMap<V> bucketed) {
        this.bucketed = bucketed;
    }
}
