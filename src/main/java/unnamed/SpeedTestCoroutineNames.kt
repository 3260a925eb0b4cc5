package unnamed

// Names ProviderImportCoroutine (SpeedTestCoroutine's variant 1) calls.

suspend fun DnsViewModel.exportResults(target: String): Result<Int> = fetchAndStore(target)

suspend fun DnsViewModel.removeResult(entry: DnsProvider) = config.dao.delete(entry)
