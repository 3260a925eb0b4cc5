package com.tordetra.dnsspeedtest.database

/**
 * Optional fields default to an empty string, and a new provider starts enabled with id 0.
 */
data class DnsProvider(
    val id: Int = 0,
    val name: String,
    val primaryDns: String,
    val secondaryDns: String = "",
    val type: String,
    val url: String = "",
    val primaryMalwareDns: String = "",
    val secondaryMalwareDns: String = "",
    val primaryFamilyDns: String = "",
    val secondaryFamilyDns: String = "",
    val primaryAdblockDns: String = "",
    val secondaryAdblockDns: String = "",
    val enabled: Boolean = true
)
