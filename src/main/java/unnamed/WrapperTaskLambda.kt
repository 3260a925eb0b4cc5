package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A view-model task of the start-up (kind selects). Kind 19 runs when the provider table already
 * holds providers but providers_initialized is not set: it records the flag, so later starts take
 * the "already initialized" path.
 */
fun WrapperTaskLambda(wrapper: DnsViewModel, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Any? {
    require(completion == null) { "WrapperTaskLambda completion" }
    return when (kind) {
        19 -> { -> wrapper.config.providerState.markInitialized() }
        else -> throw IllegalArgumentException("WrapperTaskLambda kind $kind")
    }
}
