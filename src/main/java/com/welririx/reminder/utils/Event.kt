package com.welririx.reminder.utils

/**
 * Wraps a value posted through LiveData so that it is handled once: getContentIfNotHandled gives
 * it to the first caller and null to every later one.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    /**
     * Marks the event handled before returning it, so a second observer, or a re-delivery after
     * the view is recreated, gets null.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) null else content.also { hasBeenHandled = true }

    /**
     * Ignores the handled flag and leaves it unchanged.
     */
    fun peekContent(): T = content
}
