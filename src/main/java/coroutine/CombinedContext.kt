/*
 * Represents a coroutine context as a left-leaning linked list. Each node holds one element plus
 * everything added before it in left, which is either another node or a single element. Lookups
 * walk from the newest element back to the oldest, fold visits elements oldest first, and minusKey
 * rebuilds only the nodes above the removed element. Equality ignores order, so two contexts match
 * when they hold the same elements.
 */
package coroutine

import java.io.Serializable
import coroutine.CoroutineContext

internal class CombinedContext(
    val left: CoroutineContext,
    val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    /**
     * Iterates instead of recursing, checking each node's element before moving left. The final
     * left is a plain element and answers the lookup itself.
     */
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext.instance) this else context.fold(this as CoroutineContext, ContextCombiner.INSTANCE)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps the result identical, and a left
            // reduced to EmptyContext collapses to the lone element.
            newLeft === left -> this
            newLeft === EmptyContext.instance -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is CombinedContext) {
            if (other.size() != size()) return false
            // Every element of this context has to be present in the other one
            var cur = this
            while (true) {
                if (other[cur.element.key] != cur.element) return false
                val next = cur.left
                if (next !is CombinedContext) {
                    // We've came to a left Element
                    val last = next as CoroutineContext.Element
                    return other[last.key] == last
                }
                cur = next
            }
        }

        return false
    }

    override fun toString(): String =
        fold("") { acc, element ->
            if (acc.isEmpty())
                element.toString()
            else
                "$acc, $element"
        }.let {
            buildString {
                append('[')
                append(it)
                append(']')
            }
        }

    fun size(): Int {
        var cur: CombinedContext = this
        // Counting starts at two, for this node's element plus the plain element at the end of the
        // chain, and each further node adds one.
        var size = 2
        while (true) {
            cur = ((cur.left as? CombinedContext) ?: break)

            size++
        }

        return size
    }
}
