package unnamed

import androidx.compose.runtime.MutableState

// Names ProviderImportCoroutine (SpeedTestCoroutine's variant 1) calls.

/** A Compose state the import reads and sets. */
typealias ValueState<T> = MutableState<T>

/** The entry the import may remove: a provider. */
typealias SelectedResult = DnsProvider

typealias ResultEntry = DnsProvider

suspend fun DnsViewModel.exportResults(target: String): Result<Int> = fetchAndStore(target)

suspend fun DnsViewModel.removeResult(entry: ResultEntry) = config.dao.delete(entry)
