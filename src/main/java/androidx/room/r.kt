package androidx.room

import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineContext.Element] that is looked up in a context by its key [a].
 */
class r : CoroutineContext.Element {
    /**
     * The companion object is the key, so a context finds this element by class.
     */
    companion object a : CoroutineContext.Key<r>

    /**
     * Never assigned in this class, so b returns null unless something else sets it.
     */
    private var e: kotlin.coroutines.ContinuationInterceptor? = null

    fun b(): kotlin.coroutines.ContinuationInterceptor? = e

    override val key: CoroutineContext.Key<r>
        get() = a
}
