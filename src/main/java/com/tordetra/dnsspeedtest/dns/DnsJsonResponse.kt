/*
 * Decodes a JSON reply's "Status" code and "Answer" list, which is null when that key is absent.
 */
package com.tordetra.dnsspeedtest.dns

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DnsJsonResponse(
    @SerialName("Status") val status: Int,
    @SerialName("Answer") val answer: List<DnsJsonAnswer>? = null
)
