/*
 * Immutable hash map whose root index buckets entries by the key's hashCode in a LongTreeMap, each
 * bucket a PersistentList of MapEntry so colliding keys share it. put rebuilds only the affected
 * bucket, replacing an existing entry for the key or adding a new one at the front, and returns a
 * new map with the adjusted size.
 */
package persistent;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class PersistentHashMap<K, V> {

    public static final PersistentHashMap<Object, Object> Empty = new PersistentHashMap(HashIndex.Empty, 0);

    public final HashIndex<PersistentList<MapEntry<K, V>>> root;
    public final int size;

    public PersistentHashMap(HashIndex<PersistentList<MapEntry<K, V>>> root, int size) {
        this.root = root;
        this.size = size;
    }

    public PersistentHashMap<K, V> put(K key, V value) {
        // key must not be null, since its hashCode is taken.
        int hashCode = key.hashCode();
        PersistentList list = root.bucketed.get(hashCode);
        if (list == null) {
            list = PersistentList.Empty;
        }
        // The bucket's old length is kept so size can be updated by the difference.
        int oldSize = list.size;

        int idx = 0;
        PersistentList current = list;
        // Linear scan of the bucket by key equality; idx ends as the entry's position, or -1 when
        // the list runs out.
        while (true) {
            if (current == null || current.size <= 0) {
                idx = -1;
                break;
            }
            if (((MapEntry) current.head).key.equals(key)) {
                break;
            }
            current = current.tail;
            idx++;
        }

        if (idx != -1) {
            if (idx < 0 || idx > list.size) {
                throw new IndexOutOfBoundsException();
            }
            Object oldEntry;
            try {
                oldEntry = list.nodeAt(idx).head;
            } catch (NoSuchElementException e) {
                throw new IndexOutOfBoundsException(c.d_2.a("Index: ", idx));
            }
            // Removal is by entry equality, which drops the matched entry because earlier entries
            // in the bucket have different keys.
            list = list.without(oldEntry);
        }
        MapEntry entry = new MapEntry<>(key, value);
        Objects.requireNonNull(list);
        PersistentList newList = new PersistentList<>(entry, list);
        HashIndex<PersistentList<MapEntry<K, V>>> oldRoot = root;
        int newHashCode = key.hashCode();
        LongTreeMap newTree;
        // A changed tree gets a new index, otherwise the old root is reused. Size example: a
        // bucket of 2 holding the key stays at 2 after replacement, so size is unchanged; a new
        // key makes it 3 and size grows by one.
        return new PersistentHashMap<>((newTree = oldRoot.bucketed.put(newHashCode, newList)) != oldRoot.bucketed
                ? new HashIndex<>(newTree)
                : oldRoot, this.size - oldSize + newList.size);
    }
}
