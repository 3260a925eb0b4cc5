package unnamed

/** Sends one query of a benchmark round. */
interface RoundDispatcher {
    suspend fun query(server: String, domain: String, protocol: String, isPing: Boolean, typeId: Int, timeoutMs: Int): DnsResult
}
