package com.tordetra.dnsspeedtest.database

/**
 * Optional fields default to an empty string, and a new provider starts enabled with id 0.
 * listId is the id of the server list (server_lists row) the provider belongs to.
 */
data class DnsProvider(
    @JvmField
    val id: Int = 0,
    @JvmField
    val name: String,
    @JvmField
    val primaryDns: String,
    @JvmField
    val secondaryDns: String = "",
    @JvmField
    val type: String,
    @JvmField
    val url: String = "",
    @JvmField
    val primaryMalwareDns: String = "",
    @JvmField
    val secondaryMalwareDns: String = "",
    @JvmField
    val primaryFamilyDns: String = "",
    @JvmField
    val secondaryFamilyDns: String = "",
    @JvmField
    val primaryAdblockDns: String = "",
    @JvmField
    val secondaryAdblockDns: String = "",
    @JvmField
    val enabled: Boolean = true,
    @JvmField
    val listId: Int = 0
) {
    /** The result rows' names (AppUtils): label is the protocol type, host the primary server. */
    @JvmField val label: String = type
    @JvmField val host: String = primaryDns
}
