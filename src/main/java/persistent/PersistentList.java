/*
 * Immutable singly linked list: each node holds a head, a shared tail and its own length, with a
 * size-0 node ending every list. without rebuilds only the nodes in front of the removed element,
 * nodeAt walks tails, and iteration starts at this node and stops on reaching a size-0 node.
 */
package persistent;

import java.util.Iterator;

public final class PersistentList<E> implements Iterable<E> {
    public final int size;
    public final E head;
    public final PersistentList<E> tail;

    public static class PersistentListIterator<E> implements Iterator<E> {
        public PersistentList<E> current;

        public PersistentListIterator(PersistentList<E> start) {
            current = start;
        }

        @Override
        public boolean hasNext() {
            // Ends on the size-0 terminating node, not on null.
            return this.current.size > 0;
        }

        @Override
        public E next() {
            PersistentList<E> now = this.current;
            E result = now.head;
            this.current = now.tail;
            return result;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }
    }

    public static final PersistentList<Object> Empty = new PersistentList<>();

    @Override
    public Iterator<E> iterator() {
        return new PersistentListIterator<E>(nodeAt(0));
    }

    public PersistentList() {
        this.size = 0;
        this.head = null;
        this.tail = null;
    }

    public PersistentList(E head, PersistentList<E> tail) {
        this.head = head;
        this.tail = tail;
        // tail must be non-null; its size gives this node's length in constant time.
        this.size = tail.size + 1;
    }

    /**
     * Drops the first element equal to e and returns this when none matches, so callers can detect
     * no change by identity.
     */
    public final PersistentList<E> without(Object e) {
        if (this.size == 0) {
            return this;
        }
        if (this.head.equals(e)) {
            return this.tail;
        }
        PersistentList<E> newTail = this.tail.without(e);
        return newTail == this.tail ? this : new PersistentList<>(this.head, newTail);
    }

    public final PersistentList<E> nodeAt(int index) {
        // index may equal size, which yields the terminating empty node; e.g. a two-element list
        // returns the empty node for nodeAt(2).
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException();
        }
        if (index == 0) {
            return this;
        }
        return this.tail.nodeAt(index - 1);
    }
}
