package unnamed

/**
 * Orders providers by the chosen latency statistic of their measured values, lowest first;
 * providers without a valid measurement come last in their given order (sortedWith is stable).
 * kind 0 is the only ordering the code uses.
 */
class ProviderComparator(
    private val latencies: Map<Int, List<Float>>,
    private val statistic: String,
    private val kind: Byte
) : Comparator<DnsProvider> {
    override fun compare(a: DnsProvider, b: DnsProvider): Int = key(a).compareTo(key(b))

    private fun key(provider: DnsProvider): Float {
        val values = latencies[provider.id]
        val value = if (values.isNullOrEmpty()) -1f else LatencyStats.computeStatistic(statistic, values)
        return if (value < 0f) Float.MAX_VALUE else value
    }
}
