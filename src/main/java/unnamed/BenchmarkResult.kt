package unnamed

/**
 * What a benchmark run yields: the measured latencies (ms, -1 for a failure, warm-up excluded)
 * per provider id, the query records per provider id (providers without records left out), and
 * the ids of the providers skipped after too many timeouts.
 */
data class BenchmarkResult(
    val latencies: Map<Int, List<Float>>,
    val records: Map<Int, List<DnsRecord>>,
    val skipped: Set<Int>,
)
