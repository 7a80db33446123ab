package unnamed

/** Marker returned by [updateThreadContext] when there are no thread context elements. */
@JvmField
val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 1)

@JvmField
val countAll = CountAll()

@JvmField
val findOne = FindOne()

@JvmField
val updateState = UpdateState()

/**
 *  Restores the thread context to the state captured in [oldState].
 *  @param [oldState] [NO_THREAD_ELEMENTS], a [ThreadState] or the state of a single [ThreadContextElement]
 *  */
internal fun SessionScope.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        val elements = oldState.elements
        // Restores the elements from last to first
        for (i in elements.size - 1 downTo 0) {
            elements[i]!!.restoreThreadContext(oldState.values[i])
        }
    } else {
        // A value that is not a ThreadState belongs to a single element, found again by folding
        // with findOne.
        @Suppress("UNCHECKED_CAST")
        val element = fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(oldState)
    }
}

/**
 *  Folds this context with [countAll] and returns the result.
 *  */
internal fun SessionScope.threadContextElements(): Any = fold(0, countAll)!!

/**
 *  Updates the thread context for the elements of this context and returns the old state
 *  to pass to [restoreThreadContext].
 *  @param [countOrElement] the result of [threadContextElements], or null to compute it
 *  */
@Suppress("UNCHECKED_CAST")
internal fun SessionScope.updateThreadContext(countOrElement: Any?): Any? {
    // Passing a precomputed count or element skips a second fold.
    val current = countOrElement ?: threadContextElements()
    return when {
        // Zero elements yields the marker, which makes restoreThreadContext return immediately.
        current === 0 -> NO_THREAD_ELEMENTS
        // An Int count gets a ThreadState of that size; any other value is a single element.
        current is Int -> fold(ThreadState(current, this), updateState)
        else -> (current as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
