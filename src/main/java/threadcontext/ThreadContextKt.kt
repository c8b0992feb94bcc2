package threadcontext

import kotlinx.coroutines.ThreadContextElement
import threadcontext.y_2

val noThreadElements = l4.d_2("NO_THREAD_ELEMENTS", 5)

val countKey = ya.c_2.h

val findKey = ya.c_2.i

val updateKey = ya.c_2.j

fun ya.i_2.countThreadContextElements(): Any {
    return c(0, countKey)!!
}

fun ya.i_2.updateThreadContext(
    oldState: Any?,
): Any? {
    // A null state is replaced by the current element count, so both paths below start from the
    // same value.
    @Suppress("NAME_SHADOWING") val oldState = oldState ?: countThreadContextElements()
    return when {
        // A count of zero maps to the shared marker, which makes restoreThreadContext return at
        // once.
        oldState === 0 -> noThreadElements

        oldState is Int ->
            c(y_2(this, oldState), updateKey)

        else -> {
            android.support.v4.media.session.a_2.w(oldState)
            @Suppress("UNCHECKED_CAST")
            (oldState as ThreadContextElement<Any?>).updateThreadContext(this)
        }
    }
}

fun ya.i_2.restoreThreadContext(
    oldState: Any?,
) {
    // The marker means nothing was installed, so there is nothing to restore.
    if (oldState === noThreadElements) return

    if (oldState !is y_2) {
        val element = c(null, findKey) as Any
        android.support.v4.media.session.a_2.w(element)
        @Suppress("UNCHECKED_CAST")
        (element as ThreadContextElement<Any?>).restoreThreadContext(this, oldState)
        return
    }
    val elements = oldState.b
    val lastIndex = elements.size - 1
    for (i in lastIndex downTo 0) {
        @Suppress("UNCHECKED_CAST")
        (elements[i] as ThreadContextElement<Any?>).restoreThreadContext(this, oldState.c[i])
    }
}
