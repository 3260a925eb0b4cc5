package unnamed

/**
 * The benchmark's query path: resolveWithTimeout(server, domain, protocol, isPing, typeId,
 * requestTimeoutMs) of the query engine (RequestSuspendHelper.kt).
 */
object DefaultDispatcher : RoundDispatcher {
    override suspend fun query(server: String, domain: String, protocol: String, isPing: Boolean, typeId: Int, timeoutMs: Int): DnsResult =
        resolveWithTimeout(server, domain, protocol, isPing, typeId, timeoutMs)
}
