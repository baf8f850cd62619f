package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * State returned when the context holds no thread context elements.
 */
internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

/**
 * Restores context of the current thread.
 */
internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return // very fast path when there are no thread context elements
    // A ThreadState covers two or more elements. Otherwise one element was counted, oldState is
    // its saved value, and the else branch finds that element again by folding.
    if (oldState is ThreadState) {
        // Restores in reverse of the order updateState applied them, so the last one updated is
        // restored first.
        var i = oldState.elements.size - 1
        if (i >= 0) {
            while (true) {
                val element = oldState.elements[i]!!
                element.restoreThreadContext(context, oldState.values[i])
                if (i == 0) return@restoreThreadContext
                --i
            }
        }
    } else {
        (context.fold(null as ThreadContextElement<Any?>?, findThreadElement))!!.restoreThreadContext(context, oldState)
    }
}

/**
 * The fold yields 0 with no thread elements and the element itself with exactly one. From two on
 * it yields the count: the second match sees a non-Int, counts from 1 and returns 2.
 */
private val countOneElements: (Any?, CoroutineContext.Element) -> Any? = { countAll, element ->
    if (element is ThreadContextElement<*>) {
        val count = if (countAll is Int) countAll else 1
        if (count == 0) element else count + 1
    } else {
        countAll
    }
}

private val findThreadElement: (ThreadContextElement<Any?>?, CoroutineContext.Element) -> ThreadContextElement<Any?>? =
    { oneElement, element ->
        oneElement ?: element as? ThreadContextElement<Any?>
    }

// Stores the updated value and the element it came from at the next free slot of the state
private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val threadElement = element as ThreadContextElement<Any?>
        val value = threadElement.updateThreadContext(state.context)
        state.values[state.index] = value
        state.elements[state.index++] = threadElement
    }
    state
}

internal fun countContextElements(context: CoroutineContext) = context.fold<Any?>(0, countOneElements)!!

/**
 * Updates context of the current thread.
 */
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A state passed in skips recounting the context.
    val countAll = oldState ?: countContextElements(context)
    if (countAll === 0) return noThreadElements
    if (countAll is Int)
        // Fills slots in fold order, leftmost first, keeping each returned value for restore.
        return context.fold(ThreadState(context, countAll), updateState)
    @Suppress("UNCHECKED_CAST")
    return (countAll as ThreadContextElement<Any?>).updateThreadContext(context)
}
