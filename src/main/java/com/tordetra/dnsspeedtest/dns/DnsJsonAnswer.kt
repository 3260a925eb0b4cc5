/*
 * Decodes one JSON answer record; the "TTL" key fills ttl, and type may be absent.
 */
package com.tordetra.dnsspeedtest.dns

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DnsJsonAnswer(
    val data: String,
    @SerialName("TTL") val ttl: Int,
    val type: Int? = null
)
