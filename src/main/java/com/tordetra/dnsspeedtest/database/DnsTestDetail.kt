/*
 * Holds the outcome of one DNS test against one server and domain: timing, success, an optional
 * error, packet sizes, parsed header counts and flags, resolved addresses, the raw query and
 * response bytes, and extra key-value info. Equality and hashing are written by hand so the
 * ByteArray fields compare by content rather than by reference, and both cover the same fields.
 */
package com.tordetra.dnsspeedtest.database

data class DnsTestDetail(
    val serverAddress: String,
    val domain: String,
    val testType: String,
    val latency: Long,
    val success: Boolean,
    val errorMessage: String? = null,
    val querySize: Int? = null,
    val responseSize: Int? = null,
    val resolvedIp: String? = null,
    val httpResponseCode: Int? = null,
    val tlsHandshakeTime: Long? = null,
    val rawQuery: ByteArray? = null,
    val rawResponse: ByteArray? = null,
    val queryId: Int? = null,
    val responseCode: Int? = null,
    val answerCount: Int? = null,
    val authorityCount: Int? = null,
    val additionalCount: Int? = null,
    val dnsFlags: String? = null,
    val ttl: Int? = null,
    val resolvedIps: List<String>? = null,
    val qType: String? = null,
    val qClass: String? = null,
    val additionalInfo: Map<String, String> = emptyMap()
) {
    // Only the core fields and the raw packets (by content) take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes also rejects null, because other?.javaClass is then null.
        if (javaClass != other?.javaClass) return false

        other as DnsTestDetail

        if (serverAddress != other.serverAddress) return false
        if (domain != other.domain) return false
        if (testType != other.testType) return false
        if (latency != other.latency) return false
        if (success != other.success) return false
        // Two null arrays count as equal, and a null paired with a non-null array does not;
        // otherwise the arrays are compared byte by byte.
        if (rawQuery != null) {
            if (other.rawQuery == null) return false
            if (!rawQuery.contentEquals(other.rawQuery)) return false
        } else if (other.rawQuery != null) return false
        if (rawResponse != null) {
            if (other.rawResponse == null) return false
            if (!rawResponse.contentEquals(other.rawResponse)) return false
        } else if (other.rawResponse != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields that equals compares, so details that differ only in other
        // fields still get the same hash.
        var result = serverAddress.hashCode()
        result = 31 * result + domain.hashCode()
        result = 31 * result + testType.hashCode()
        result = 31 * result + latency.hashCode()
        result = 31 * result + success.hashCode()
        // A null array adds 0, which stays consistent with equals treating two nulls as equal.
        result = 31 * result + (rawQuery?.contentHashCode() ?: 0)
        result = 31 * result + (rawResponse?.contentHashCode() ?: 0)
        return result
    }
}
