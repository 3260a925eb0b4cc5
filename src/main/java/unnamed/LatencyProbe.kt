package unnamed

/** The query path of CommonUtils' probes: the engine's resolveWithTimeout (DefaultDispatcher.query). */
typealias DnsLookup = DefaultDispatcher

/** measure(server, domain, protocol, isPing, typeId, timeoutMs) = query(...). */
suspend fun DefaultDispatcher.measure(server: String, domain: String, protocol: String, isPing: Boolean, typeId: Int, timeoutMs: Int): DnsResult =
    query(server, domain, protocol, isPing, typeId, timeoutMs)

/** A probe's result: a DnsResult; its status is its record. */
typealias ProbeResult = DnsResult

val DnsResult.status: DnsRecord get() = record

val DnsRecord.succeeded: Boolean get() = success

/**
 * One latency sample of CommonUtils.checkInterception's two series against host (an R8-merged
 * suspend lambda, kind = series): series 0, the baseline, is the host's own round trip (a TCP
 * connect, the engine's ping); series 1 is the time of a DNS answer from it (measureLatency, a UDP
 * query for example.com). A missing or failed sample is null.
 */
class LatencyProbe(
    private val host: String,
    private val timeout: Int,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend () -> Long? {
    override suspend fun invoke(): Long? = when (kind) {
        0 -> {
            val result = DnsLookup.measure(host, "example.com", "UDP", true, 1, timeout)
            if (result.status.succeeded && result.latencyMs > 0L) result.latencyMs else null
        }
        1 -> CommonUtils.measureLatency(host, timeout)
        else -> throw IllegalArgumentException("LatencyProbe kind $kind")
    }
}
