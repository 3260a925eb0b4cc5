package unnamed

import androidx.compose.runtime.MutableState

// Names ProviderImportCoroutine (SpeedTestCoroutine's variant 1) calls.

/** A Compose state the import reads and sets. */
typealias ValueState<T> = MutableState<T>

suspend fun DnsViewModel.exportResults(target: String): Result<Int> = fetchAndStore(target)

suspend fun DnsViewModel.removeResult(entry: DnsProvider) = config.dao.delete(entry)
