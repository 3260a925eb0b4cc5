// Stand-in for the ads SDK's status loader (AdInitSuspendLambda kind 0; the ads SDK is not rebuilt).
package unnamed

import kotlin.coroutines.Continuation

/** Loads a status; called with an explicit continuation, returns the LoadResult or COROUTINE_SUSPENDED. */
interface StatusLoader {
    fun run(enabled: Boolean, fallback: DelayedIntCoroutine, continuation: Continuation<Any?>): Any?
}
