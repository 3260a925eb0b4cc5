package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's provider jobs of the start-up (suspend lambdas merged under one name; kind
 * selects): kind 1 reads the providers stored in the database, kind 2 is the refresh job that
 * brings the test state up to the stored providers.
 */
fun ProviderSyncLambda(wrapper: DnsViewModel, completion: Continuation<Any?>?, kind: Int): suspend CoroutineScope.() -> Any? {
    require(completion == null) { "ProviderSyncLambda completion" }
    return when (kind) {
        1 -> { -> wrapper.config.dao.getAllProvidersSync() }
        2 -> { -> wrapper.testState.refresh() }
        else -> throw IllegalArgumentException("ProviderSyncLambda kind $kind")
    }
}
