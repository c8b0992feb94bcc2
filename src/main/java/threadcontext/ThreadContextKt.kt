/*
 * Saves and restores per-thread state for the ThreadContextElement entries of a FoldingContext.
 * updateThreadContext returns a token that restoreThreadContext later takes back. The token is
 * noThreadElements when the count is zero, or a ThreadState folded with updateKey when an Int
 * count is given. Otherwise it is the result of the single element's own update.
 */
package threadcontext

import kotlinx.coroutines.ThreadContextElement

val noThreadElements = Symbol("NO_THREAD_ELEMENTS", 5)

val countKey = ThreadContextOperations.countAll

val findKey = ThreadContextOperations.findOne

val updateKey = ThreadContextOperations.updateState

fun FoldingContext.countThreadContextElements(): Any {
    return fold(0, countKey)!!
}

fun FoldingContext.updateThreadContext(
    oldState: Any?,
): Any? {
    @Suppress("NAME_SHADOWING") val oldState = oldState ?: countThreadContextElements()
    return when {
        oldState === 0 -> noThreadElements

        oldState is Int ->
            fold(ThreadState(this, oldState), updateKey)

        else -> {
            @Suppress("UNCHECKED_CAST")
            (oldState as ThreadContextElement<Any?>).updateThreadContext(this)
        }
    }
}

fun FoldingContext.restoreThreadContext(
    oldState: Any?,
) {
    if (oldState === noThreadElements) return

    if (oldState !is ThreadState) {
        val element = fold(null, findKey) as Any
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
        return
    }
    val elements = oldState.elements
    val lastIndex = elements.size - 1
    // Walks from the last stored element to the first, pairing each element with the entry at the
    // same index in values.
    for (i in lastIndex downTo 0) {
        @Suppress("UNCHECKED_CAST")
        (elements[i] as ThreadContextElement<Any?>).restoreThreadContext(this, oldState.values[i])
    }
}
