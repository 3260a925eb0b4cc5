package unnamed

/**
 * One DNS query as the test records it (the benchmark calls it QueryRecord): the server, the
 * queried name and protocol, the latency (-1 when there was none), whether it counts as a
 * success ([isSuccess]) and the error message, then what the wire or JSON answer told (DnsResponseParser fills
 * these). [details] are extra label -> value lines shown with the record (round, timeout ...).
 */
data class DnsRecord @JvmOverloads constructor(
    @JvmField val server: String,
    @JvmField val domain: String,
    @JvmField val type: String,
    @JvmField val latencyMs: Long,
    @JvmField val isSuccess: Boolean,
    @JvmField val errorMessage: String?,
    @JvmField val requestSize: Int? = null,
    @JvmField val responseSize: Int? = null,
    @JvmField val httpStatus: Int? = null,
    @JvmField val request: ByteArray? = null,
    @JvmField val response: ByteArray? = null,
    @JvmField val queryId: Int? = null,
    @JvmField val responseCode: Int? = null,
    @JvmField val answerCount: Int? = null,
    @JvmField val authorityCount: Int? = null,
    @JvmField val additionalCount: Int? = null,
    @JvmField val dnsFlags: String? = null,
    @JvmField val ttl: Int? = null,
    @JvmField val resolvedIps: List<String>? = null,
    @JvmField val queryType: String? = null,
    @JvmField val queryClass: String? = null,
    @JvmField val details: Map<String, String> = emptyMap(),
) {
    /** The queried name as the export calls it. */
    @JvmField
    val testDomain: String = domain

    /** The first resolved address, if any. */
    @JvmField
    val resolvedIp: String? = resolvedIps?.firstOrNull()

    /** Whether the query counts as answered, under the name the export and statistics read. */
    @JvmField
    val success: Boolean = isSuccess

    /** The benchmark's name for [errorMessage]. */
    val message: String? get() = errorMessage
}

/** The benchmark's name for a query record. */
typealias QueryRecord = DnsRecord
