package com.welririx.reminder.utils

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [eventHandler] is only invoked if the [Event]'s content hasn't been handled yet
 */
class EventObserver<T>(private val eventHandler: (T) -> Unit) : Observer<Event<T>> {
    /**
     * eventHandler is skipped for a null event, or when getContentIfNotHandled returns null.
     */
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let(eventHandler)
    }
}
