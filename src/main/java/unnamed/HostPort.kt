package unnamed

/** A server address split into host and port (DnsResponseParser.parseHostPort). */
data class HostPort(@JvmField val host: String, @JvmField val port: Int)
