package unnamed

import androidx.compose.runtime.MutableState

// Names ProviderImportCoroutine (SpeedTestCoroutine's variant 1) calls.

/** A Compose state the import reads and sets. */
typealias ValueState<T> = MutableState<T>

/** The import's repository: the view model (fetchAndStore imports a provider file and counts the providers). */
typealias ResultRepository = DnsViewModel

/** The entry the import may remove: a provider. */
typealias SelectedResult = DnsProvider

typealias ResultEntry = DnsProvider

suspend fun ResultRepository.exportResults(target: String): Result<Int> = fetchAndStore(target)

suspend fun ResultRepository.removeResult(entry: ResultEntry) = config.dao.delete(entry)
