/*
 * Immutable weight-balanced binary search tree mapping long keys to values; updates return new
 * roots and share untouched subtrees. A size-0 node marks empty subtrees, get and put descend by
 * comparing against each node's key and rebase the searched key on the way down, and balance
 * rebuilds a node with rotations whenever one side grows to five times the other.
 */
package persistent;

public final class LongTreeMap<V> {

    /**
     * Shared empty root; put on an empty node reuses that node as both children of the new leaf.
     */
    public static final LongTreeMap<Object> Empty = new LongTreeMap<>();

    public final int size;

    public final long key;
    public final V value;
    public final LongTreeMap<V> left;
    public final LongTreeMap<V> right;

    public LongTreeMap() {
        this.size = 0;
        this.key = 0L;
        this.value = null;
        this.left = null;
        this.right = null;
    }

    public LongTreeMap(long key, V value, LongTreeMap<V> left, LongTreeMap<V> right) {
        this.key = key;
        this.value = value;
        this.left = left;
        this.right = right;
        // Size counts every node in this subtree, so both children must be non-null; leaves get
        // the empty node, not null.
        this.size = left.size + 1 + right.size;
    }

    // Keys are stored relative to the parent node's key
    public V get(final long key) {
        // Example: a root with key 10 whose right child holds relative key 3 stores absolute key
        // 13; get(13) goes right with 13 - 10 = 3 and matches there.
        if (this.size == 0) return null;

        if (key < this.key) {
            return this.left.get(key - this.key);
        } else if (key > this.key) {
            return this.right.get(key - this.key);
        } else {
            return this.value;
        }
    }

    public LongTreeMap<V> put(final long key, V value) {
        if (this.size == 0) {
            // The key given here is already relative to the parent, because callers subtract
            // before recursing.
            return new LongTreeMap<>(key, value, this, this);
        } else if (key < this.key) {
            return this.balance(this.left.put(key - this.key, value), this.right);
        } else if (key > this.key) {
            return this.balance(this.left, this.right.put(key - this.key, value));
        } else {
            // Identity comparison: putting the very same value object returns this, letting
            // balance see an unchanged child and return the parent untouched too.
            return value == this.value ? this : new LongTreeMap<>(key, value, this.left, this.right);
        }
    }

    /**
     * Rebuilds this node with the given children, whose keys are relative to this node, and
     * rotates when their weights drift too far apart.
     */
    public final LongTreeMap<V> balance(LongTreeMap<V> newLeft, LongTreeMap<V> newRight) {
        // No change below means no new node, so an update that changes nothing returns the
        // original tree at every level.
        if (newLeft == this.left && newRight == this.right) {
            return this;
        }
        final long key = this.key;
        final V value = this.value;

        final LongTreeMap<V> l = newLeft;
        final LongTreeMap<V> r = newRight;
        final int ls = l.size;
        final int rs = r.size;
        // Trees with at most one node below are never rotated; e.g. ls = 1, rs = 0 goes straight
        // to the plain rebuild.
        if (ls + rs > 1) {
            // Example: ls = 5, rs = 1 satisfies 5 >= 1 * 5 and rotates; ls = 4, rs = 1 does not.
            if (ls >= rs * 5) { // rotate right
                final LongTreeMap<V> ll = l.left;
                final LongTreeMap<V> lr = l.right;
                // Single rotation when the left child's inner subtree is lighter than twice its
                // outer one; otherwise lr is lifted to the root in a double rotation.
                if (lr.size < ll.size * 2) {
                    // Relative keys are rebased: l becomes the root at offset key + l.key, the old
                    // root sits at -l.key below it, and lr moves under the old root so its offset
                    // grows by l.key.
                    return new LongTreeMap<>(l.key + key, l.value, ll,
                            new LongTreeMap<>(-l.key, value, lr.withKey(lr.key + l.key), r));
                }
                final LongTreeMap<V> lrl = lr.left;
                final LongTreeMap<V> lrr = lr.right;
                // Double rotation: lr's offset from the parent becomes key + l.key + lr.key; l and
                // the old root become its children at -lr.key and -l.key - lr.key, and lr's
                // subtrees are rebased by the matching sums.
                return new LongTreeMap<>(lr.key + l.key + key, lr.value,
                        new LongTreeMap<>(-lr.key, l.value, ll, lrl.withKey(lrl.key + lr.key)),
                        new LongTreeMap<>(-l.key - lr.key, value, lrr.withKey(lrr.key + lr.key + l.key), r));
            } else if (rs >= ls * 5) { // rotate left
                final LongTreeMap<V> rl = r.left;
                final LongTreeMap<V> rr = r.right;
                // Mirror of the right rotation, with the same two-to-one test on r's children.
                if (rl.size < rr.size * 2) {
                    return new LongTreeMap<>(r.key + key, r.value,
                            new LongTreeMap<>(-r.key, value, l, rl.withKey(rl.key + r.key)), rr);
                }
                final LongTreeMap<V> rll = rl.left;
                final LongTreeMap<V> rlr = rl.right;
                return new LongTreeMap<>(rl.key + r.key + key, rl.value,
                        new LongTreeMap<>(-r.key - rl.key, value, l, rll.withKey(rll.key + rl.key + r.key)),
                        new LongTreeMap<>(-rl.key, r.value, rlr.withKey(rlr.key + rl.key), rr));
            }
        }
        return new LongTreeMap<>(key, value, l, r);
    }

    /**
     * Returns a copy holding a new relative key; empty nodes carry no key, so they are returned as
     * is.
     */
    public final LongTreeMap<V> withKey(final long key) {
        return this.size == 0 || key == this.key ? this : new LongTreeMap<>(key, this.value, this.left, this.right);
    }
}
