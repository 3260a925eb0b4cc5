/*
 * Immutable record of one DNS server test outcome, compared and copied field by field as a data
 * class.
 */
package com.tordetra.dnsspeedtest.RecyclerView

data class DnsTestResult(
    val id: Int,
    val servername: String,
    val website: String,
    val ipprimary: String,
    val ipsecondary: String,
    val success: Boolean,
    val queryTime: Long,
    val lineEntries: String
)
