package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/** Helpers of ProviderExportBuilder (static from Java). */
object ExportHelpers {
    /** The server list a provider belongs to: its listId, or the built-in list of its type when unset. */
    @JvmStatic
    fun getSizeOrDefault(provider: DnsProvider): Int =
        if (provider.listId != 0) provider.listId else DefaultProviderFlags.idOf(provider.type)

    @JvmStatic
    fun createFormatter(factory: FormatterFactory): Json = Json { factory(this) }
}

/**
 * The settings of the export JSON formats: 25 writes the export files (indented, defaults
 * included), 26 reads provider files (unknown keys ignored).
 */
class FormatterFactory(private val kind: Byte) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind.toInt()) {
            25 -> {
                builder.prettyPrint = true
                builder.encodeDefaults = true
            }
            else -> builder.ignoreUnknownKeys = true
        }
    }
}

/** The latency statistics of the results and exports, chosen by name ("median", "p90", "p99", else average). */
object LatencyStats {
    /** Column label of a statistic: median is P50, unknown names are Average. */
    @JvmStatic
    fun formatStatistic(statistic: String): String =
        when (statistic) {
            "p99" -> "P99"
            "p90" -> "P90"
            "median" -> "P50"
            else -> "Average"
        }

    /**
     * The statistic over the measured values; -1 and Float.MAX_VALUE mark failures and are left
     * out. An empty list gives 0, a list of failures only gives -1.
     */
    @JvmStatic
    fun computeStatistic(statistic: String, latencies: List<Float>): Float {
        if (latencies.isEmpty()) return 0f
        val valid = latencies.filter { it != Float.MAX_VALUE && it != -1f }
        if (valid.isEmpty()) return -1f
        val fraction = when (statistic) {
            "p99" -> 0.99f
            "p90" -> 0.9f
            "median" -> 0.5f
            else -> return valid.average().toFloat()
        }
        val sorted = valid.sorted()
        val position = fraction * (sorted.size - 1)
        val lower = position.toInt()
        val upper = minOf(lower + 1, sorted.size - 1)
        return (position - lower) * (sorted[upper] - sorted[lower]) + sorted[lower]
    }

    /** AppUtils' name for computeStatistic. */
    @JvmStatic
    fun measureLatency(statistic: String, latencies: List<Float>): Float = computeStatistic(statistic, latencies)

    /**
     * The spread (jitter): population standard deviation of the measured values (failures left
     * out); fewer than two values give 0.
     */
    @JvmStatic
    fun measureSpread(latencies: List<Float>): Float {
        val valid = latencies.filter { it != Float.MAX_VALUE && it != -1f }
        if (valid.size < 2) return 0f
        val mean = valid.average()
        val sum = valid.sumOf { (it - mean) * (it - mean) }
        return kotlin.math.sqrt(sum / valid.size).toFloat()
    }
}
