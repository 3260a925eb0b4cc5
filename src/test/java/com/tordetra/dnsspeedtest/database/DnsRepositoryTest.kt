/*
 * Runs DnsRepository over a Room AppDatabase stored in a named file. Inserts, updates and deletes
 * made through one instance must still be there after closing it and opening another. The
 * providers flow's first value must match the current table, including after deleteAll.
 */
package com.tordetra.dnsspeedtest.database

import androidx.room.Room
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DnsRepositoryTest {

    /**
     * A file from getDatabasePath, unlike an in-memory database, lets the second open read what
     * the first wrote. The four migration steps are registered on the builder.
     */
    private fun open(): AppDatabase {
        val app = RuntimeEnvironment.getApplication()
        return Room.databaseBuilder(app, AppDatabase::class.java, app.getDatabasePath("dns_database").absolutePath)
            .addMigrations(AppDatabase.migrationStep0, AppDatabase.migrationStep1, AppDatabase.migrationStep2, AppDatabase.migrationStep3)
            .build()
    }

    @Test
    fun providersPersistAcrossOpensAndTheFlowFollowsChanges() = runBlocking {
        val first = open()
        val repository = DnsRepository(first.dnsProviderDao())
        repository.insertAll(listOf(
            DnsProvider(name = "Local A", primaryDns = "127.0.0.1", type = "UDP"),
            DnsProvider(name = "Local B", primaryDns = "127.0.0.2", type = "DoT", enabled = false)))
        val stored = repository.getAllProvidersSync()
        // The test expects rows back in insertion order, and stored carries the generated ids that
        // the later update and delete calls use.
        assertEquals(listOf("Local A", "Local B"), stored.map { it.name })
        repository.update(stored[1].copy(enabled = true))
        repository.delete(stored[0])
        first.close()

        val second = DnsRepository(open().dnsProviderDao())
        val listed = second.getAllDnsProviders().first()
        // Only B is left, with its original id and enabled now true. The match compares every
        // DnsProvider field, defaults included.
        assertEquals(listOf(DnsProvider(id = stored[1].id, name = "Local B", primaryDns = "127.0.0.2", type = "DoT", enabled = true)), listed)
        second.deleteAll()
        // After deleteAll, the flow's first emission is an empty list.
        assertEquals(emptyList<DnsProvider>(), second.getAllDnsProviders().first())
    }
}
