package com.tordetra.dnsspeedtest.database

/**
 * Optional fields default to an empty string, and a new provider starts enabled with id 0.
 * The row class is unnamed.DnsProvider (the same columns plus listId), which the app's code uses.
 */
typealias DnsProvider = unnamed.DnsProvider
