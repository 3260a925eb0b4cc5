/*
 * Declares the provider table's operations. Writes and the one-shot read suspend, while
 * getAllDnsProviders returns a Flow that can be collected to follow the list.
 */
package com.tordetra.dnsspeedtest.database

import kotlinx.coroutines.flow.Flow

/** The provider table's queries; Room's implementation is DnsProviderDao_Impl. */
interface DnsProviderDao {
    suspend fun insert(provider: DnsProvider)

    suspend fun update(provider: DnsProvider)

    suspend fun delete(provider: DnsProvider)

    suspend fun deleteAll()

    suspend fun insertAll(providers: List<DnsProvider>)

    suspend fun getAllProvidersSync(): List<DnsProvider>

    fun getAllDnsProviders(): Flow<List<DnsProvider>>
}
