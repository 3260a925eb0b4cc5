package com.tordetra.dnsspeedtest.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import timber.log.Timber

import unnamed.DnsViewModel

/**
 * Helper class responsible for migrating DNS server data from the legacy database
 * ("DNS_Serer_list") to the new database. The migration process is guarded
 * by a [Mutex] to ensure thread-safety when running concurrently from different
 * coroutine contexts. The helper also persists flags in SharedPreferences that
 * track if the migration dialog has been shown and whether the migration finished.
 *
 * @property context Application context used to access files and preferences.
 */
class MigrationHelper(
    private val context: Context
) {
    /**
     * This lock belongs to one MigrationHelper, so it only serializes calls made through the same
     * instance.
     */
    private val migrationLock = Mutex()

    companion object {
        private const val OLD_DATABASE_NAME = "DNS_Serer_list"
        private const val OLD_TABLE_NAME = "Servers"
        private const val PREFS_NAME = "migration_prefs"
        private const val KEY_MIGRATION_SHOWN = "migration_dialog_shown"
        private const val KEY_MIGRATION_COMPLETED = "migration_completed"
        
        // Column names from old database
        private const val COLUMN_ID = "_id"
        private const val COLUMN_NAME = "Servername"
        private const val COLUMN_IP_PRIMARY = "ip_primary"
        private const val COLUMN_IP_SECONDARY = "ip_secondary"
        private const val COLUMN_WEBSITE = "website"
        private const val COLUMN_LINECHART = "linechart"
    }
    
    data class OldDnsEntry(
        val id: Int,
        val serverName: String,
        val ipPrimary: String,
        val ipSecondary: String,
        val website: String,
        val lineChartData: String
    )
    
    /**
     * Checks whether the legacy database file still exists.
     */
    fun oldDatabaseExists(): Boolean {
        val dbFile = context.getDatabasePath(OLD_DATABASE_NAME)
        return dbFile.exists()
    }
    
    /**
     * Returns true if the migration dialog has been shown.
     */
    fun wasMigrationDialogShown(): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_MIGRATION_SHOWN, false)
    }
    
    /**
     * Returns true if the migration process has already completed successfully.
     * This prevents accidental re-migration and duplicate data.
     */
    fun wasMigrationCompleted(): Boolean {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(KEY_MIGRATION_COMPLETED, false)
    }
    
    /**
     * Marks that the migration dialog has been displayed to the user.
     */
    fun setMigrationDialogShown() {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_MIGRATION_SHOWN, true)
            .apply()
    }
    
    /**
     * Marks the migration as completed so it will not run again on the next launch.
     */
    fun markMigrationCompleted() {
        Timber.i("ðŸŸ  MIGRATION â†’ Marking migration as completed in SharedPreferences")
        // When called from migrateOldDatabase this runs on Dispatchers.IO, so the blocking
        // commit() stays off the main thread.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_MIGRATION_COMPLETED, true)
            .commit() // Use commit() to ensure it's written immediately
        Timber.i("ðŸŸ¢ MIGRATION â†’ Migration completion flag saved successfully")
    }
    
    /**
     * Reads all DNS server rows from the legacy SQLite database. If the file is
     * missing the method returns an empty list.
     */
    private fun readOldDatabase(): List<OldDnsEntry> {
        val entries = mutableListOf<OldDnsEntry>()
        var db: SQLiteDatabase? = null
        
        try {
            val dbFile = context.getDatabasePath(OLD_DATABASE_NAME)
            if (!dbFile.exists()) {
                Timber.tag("MigrationHelper").w("Old database not found at ${dbFile.absolutePath}")
                return emptyList()
            }
            
            // The legacy file is opened read-only and never deleted, so oldDatabaseExists() stays
            // true after migration. Only the completed flag prevents a rerun.
            db = SQLiteDatabase.openDatabase(
                dbFile.absolutePath,
                null,
                SQLiteDatabase.OPEN_READONLY
            )
            // Ordering by _id makes the new rows go in in legacy order.
            val cursor = db.rawQuery("SELECT * FROM $OLD_TABLE_NAME ORDER BY $COLUMN_ID ASC", null)
            
            cursor.use {
                if (it.moveToFirst()) {
                    do {
                        // A row that fails to read is logged and skipped, and the loop moves on.
                        // If a column is missing, getColumnIndexOrThrow fails on every row and the
                        // result is an empty list.
                        try {
                            val entry = OldDnsEntry(
                                id = it.getInt(it.getColumnIndexOrThrow(COLUMN_ID)),
                                serverName = it.getString(it.getColumnIndexOrThrow(COLUMN_NAME)),
                                ipPrimary = it.getString(it.getColumnIndexOrThrow(COLUMN_IP_PRIMARY)),
                                ipSecondary = it.getString(it.getColumnIndexOrThrow(COLUMN_IP_SECONDARY)) ?: "",
                                website = it.getString(it.getColumnIndexOrThrow(COLUMN_WEBSITE)) ?: "",
                                lineChartData = it.getString(it.getColumnIndexOrThrow(COLUMN_LINECHART)) ?: ""
                            )
                            entries.add(entry)
                            Timber.d("Read entry: ${entry.serverName}")
                        } catch (e: Exception) {
                            Timber.tag("MigrationHelper").e(e, "Error reading row at position ${it.position}")
                        }
                    } while (it.moveToNext())
                }
                Timber.i("Successfully read ${entries.size} entries from old database")
            }
        } catch (e: Exception) {
            Timber.e(e, "Error opening old database")
            // Any open or query failure, such as a missing table, surfaces as MigrationException.
            // The finally block still closes the handle, and the early return above leaves db
            // null.
            throw MigrationException("Failed to read old database: ${e.message}", e)
        } finally {
            try {
                db?.close()
            } catch (e: Exception) {
                Timber.e(e, "Error closing old database")
            }
        }
        
        return entries
    }
    
    /**
     * Executes the full migration flow: validates database availability, reads
     * legacy rows, converts them into [DnsProvider], and replaces existing data in
     * the new database via a single transaction. Any failure is surfaced through a
     * [Result] so the UI can present an appropriate error state.
     *
     * @param dnsViewModel ViewModel used for persistence.
     * @return Result wrapper containing the number of migrated rows or failure cause.
     */
    suspend fun migrateOldDatabase(dnsViewModel: DnsViewModel): Result<Int> {
        // SQLite reads and the commit() in markMigrationCompleted block, so the whole flow runs on
        // the IO dispatcher.
        return withContext(Dispatchers.IO) {
            // Holding the lock and then rereading the completed flag means a second caller that
            // waited here returns success(0) once the first run has set the flag.
            migrationLock.withLock {
                try {
                    Timber.i("ðŸ”µ MIGRATION â†’ Starting migrateOldDatabase()")
                    
                    // Double-check if migration was already completed (guard against duplicate calls)
                    if (wasMigrationCompleted()) {
                        Timber.i("ðŸŸ¡ MIGRATION â†’ Migration already completed - skipping duplicate run")
                        // This is also what an empty legacy database returns, so callers cannot
                        // tell a skipped run from an empty one by the count alone.
                        return@withLock Result.success(0)
                    }
                    
                    // Check if old database exists
                    if (!oldDatabaseExists()) {
                        Timber.w("âšª MIGRATION â†’ Old database does not exist - migration not needed")
                        // The completed flag is not set here, so a later call checks for the file
                        // again.
                        return@withLock Result.failure(MigrationException("Old database file not found", null))
                    }
                    
                    Timber.i("ðŸ”µ MIGRATION â†’ Reading entries from old DNS_Serer_list.db")
                    
                    // Read all entries from old database (runs on the IO dispatcher)
                    val oldEntries = try {
                        readOldDatabase()
                    } catch (e: Exception) {
                        Timber.e(e, "ðŸ”´ MIGRATION â†’ Failed to read old database")
                        return@withLock Result.failure(
                            MigrationException("Failed to read old database: ${e.message}", e)
                        )
                    }
                    
                    // An empty list, including one where every row was skipped, is marked
                    // completed, so it is never retried.
                    if (oldEntries.isEmpty()) {
                        Timber.i("âšª MIGRATION â†’ No entries found in old database")
                        // Mark as completed even if empty to prevent repeated migration attempts
                        markMigrationCompleted()
                        return@withLock Result.success(0)
                    }
                    
                    Timber.i("ðŸ”µ MIGRATION â†’ Found ${oldEntries.size} old servers")
                    
                    // Read existing new-server records so we can purge them after insertion.
                    val existingEntries = dnsViewModel.getAllProvidersSync()
                    Timber.i("ðŸ”µ MIGRATION â†’ Existing DNS rows count = ${existingEntries.size}")
                    
                    // Convert old entries to new format (detect type)
                    val newEntries = oldEntries.mapNotNull { oldEntry ->
                        try {
                            val detectedType = detectDnsType(oldEntry.ipPrimary, oldEntry.ipSecondary)
                            
                            DnsProvider(
                                name = oldEntry.serverName,
                                ipPrimary = oldEntry.ipPrimary,
                                ipSecondary = oldEntry.ipSecondary,
                                type = detectedType,
                                website = if (oldEntry.website == "0") "" else oldEntry.website
                            )
                        } catch (e: Exception) {
                            Timber.e(e, "Error converting entry: ${oldEntry.serverName}")
                            null
                        }
                    }
                    
                    // Run migration in transaction to ensure database consistency
                    val migratedCount = dnsViewModel.runInTransaction {
                        // Insert new entries first.
                        newEntries.forEach { entry ->
                            dnsViewModel.insertSync(entry)
                            Timber.d("Inserted: ${entry.name}")
                        }
                        
                        // Remove the previously existing rows once the new data is persisted.
                        existingEntries.forEach { entry ->
                            dnsViewModel.deleteSync(entry)
                            Timber.d("Deleted old DNS entry: ${entry.name}")
                        }
                        
                        newEntries.size
                    }
                    
                    Timber.i("âœ… MIGRATION COMPLETE â†’ Inserted ${newEntries.size} servers, deleted old value ${existingEntries.size}")
                    
                    // Mark migration as completed to prevent repeated runs
                    markMigrationCompleted()
                    
                    Result.success(migratedCount)
                } catch (e: Exception) {
                    Timber.e(e, "ðŸ”´ MIGRATION FAILED")
                    Result.failure(MigrationException("Migration failed: ${e.message}", e))
                }
            }
        }
    }
    
    /**
     * Attempts to detect the DNS protocol for a given entry from available metadata.
     */
    private fun detectDnsType(ipPrimary: String, ipSecondary: String): String {
        // The lowercased form lets the DoT markers below match regardless of case.
        val combined = "$ipPrimary $ipSecondary".lowercase()
        
        // DoH: address starts with https
        if (ipPrimary.startsWith("https://", ignoreCase = true)) {
            return "DOH"
        }
        
        // DoT: combined string mentions typical DoT identifiers
        if (combined.contains(":853") || 
            combined.contains("dot.") || 
            combined.contains("tls.") ||
            combined.contains("dns-tls") ||
            combined.contains("-dot.") ||
            combined.contains(".dot")) {        
            return "DOT"
        }
        
        // DoT: primary address contains letters, is not a raw IP and does not start with http
        val hostnameRegex = Regex(".*[a-zA-Z].*")
        val ipRegex = Regex("^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}$")
        
        if (ipPrimary.matches(hostnameRegex) && 
            !ipPrimary.matches(ipRegex) && 
            !ipPrimary.startsWith("http", ignoreCase = true)) {
            return "DOT"
        }
        
        // Default: plain UDP resolver
        return "UDP"
    }
}
