package unnamed

/** The outcome of one DNS query: its latency in ms (-1 for a timeout or failure) and its record. */
data class DnsResult(
    @JvmField val latencyMs: Long,
    @JvmField val record: DnsRecord,
) {
    /** The benchmark's name for [latencyMs]. */
    val time: Long get() = latencyMs
}

/** The benchmark's name for a query result. */
typealias QueryResult = DnsResult
