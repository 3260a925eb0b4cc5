package com.tordetra.dnsspeedtest.database

import android.content.Context
import androidx.room.withTransaction
import kotlinx.coroutines.sync.withLock
import unnamed.AppDatabaseFactory
import unnamed.AppHolder
import unnamed.DnsViewModel

// The names MigrationHelper calls. The older view model (the one the older DnsViewModelFactory
// handed a MigrationHelper) had the provider-table calls as members; the program's view model
// reaches the table through config.dao, in the program's database (AppDatabaseFactory).

suspend fun DnsViewModel.getAllProvidersSync(): List<DnsProvider> = config.dao.getAllProvidersSync()

suspend fun DnsViewModel.insertSync(provider: DnsProvider) = config.dao.insert(provider)

suspend fun DnsViewModel.deleteSync(provider: DnsProvider) = config.dao.delete(provider)

/** Runs block in one Room transaction of the program's database: all of its writes land, or none. */
suspend fun <T> DnsViewModel.runInTransaction(block: suspend () -> T): T =
    (AppDatabaseFactory.databaseLazy.value as AppDatabase).withTransaction(block)

/** The older row's field names (ipPrimary, ipSecondary, website) for the columns of dns_providers. */
fun DnsProvider(name: String, ipPrimary: String, ipSecondary: String, type: String, website: String): DnsProvider =
    DnsProvider(name = name, primaryDns = ipPrimary, secondaryDns = ipSecondary, type = type, url = website)

/**
 * The view model's start-up step (DnsScreen's LaunchedEffect, ViewModelEffect, runs it before the
 * provider initialization): when the older version's server database (DNS_Serer_list) is on the
 * device, its servers replace the provider table, once; MigrationHelper keeps the once-only flag.
 * Held under the view model's init lock, so the provider initialization (AdInitSuspendLambda)
 * sees the table before or after the migration, never halfway. Null when there is no old database.
 */
suspend fun DnsViewModel.migrateLegacyServers(context: Context = AppHolder.application): Result<Int>? {
    val helper = MigrationHelper(context)
    if (!helper.oldDatabaseExists()) return null
    return initLock.withLock { helper.migrateOldDatabase(this) }
}
