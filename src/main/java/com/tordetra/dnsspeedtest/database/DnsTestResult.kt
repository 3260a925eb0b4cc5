/*
 * Pairs a latency value with the full DnsTestDetail of one test.
 */
package com.tordetra.dnsspeedtest.database

data class DnsTestResult(
    val latency: Long,
    val detail: DnsTestDetail
)
