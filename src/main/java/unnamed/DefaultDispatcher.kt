package unnamed

/**
 * The benchmark's query path: resolveWithTimeout(server, domain, protocol, isPing, typeId,
 * requestTimeoutMs) of the query engine (RequestSuspendHelper.kt). The engine comes into the
 * build with issue 4; until then a query fails here.
 */
object DefaultDispatcher : RoundDispatcher {
    override suspend fun query(server: String, domain: String, protocol: String, isPing: Boolean, typeId: Int, timeoutMs: Int): DnsResult =
        throw UnsupportedOperationException("query engine (RequestSuspendHelper.resolveWithTimeout) not in the build yet")
}
