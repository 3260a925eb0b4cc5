package unnamed

/**
 * Settings of one benchmark run: measured rounds per provider, the request timeout in ms, ping
 * mode, the query type id, uncached (randomly tagged) queries, and after how many consecutive
 * timeouts a provider is skipped.
 */
data class RunConfig(
    val probeCount: Int,
    val queryDelayMs: Int,
    val warmupFirstDiscarded: Boolean,
    val round: Int,
    val runForceAll: Boolean,
    val autoFallbackConsecutiveTimeouts: Int,
)

/** RoundRetryCoroutine's name for the run settings. */
typealias BenchmarkState = RunConfig
