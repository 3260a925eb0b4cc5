/*
 * Implements DnsProviderDao over a Room database for the single table dns_providers, mapping each
 * DnsProvider to fourteen columns. Three statement adapters are built once in init and reused by
 * every call: insert-or-replace for insert and insertAll, and delete and update keyed by id, while
 * deleteAll prepares its own statement. Writes run through performSuspending on a writable
 * connection inside a transaction, and reads use a read-only connection. Both reads run the same
 * id-ordered query with identical row mapping, one returning a snapshot list and the other a Flow.
 */
package com.tordetra.dnsspeedtest.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION")
public class DnsProviderDao_Impl(
  __db: RoomDatabase,
) : DnsProviderDao {
  /**
   * Source of every connection used below, both for the suspending writes and reads and for the
   * Flow query.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDnsProvider: EntityInsertAdapter<DnsProvider>

  private val __deleteAdapterOfDnsProvider: EntityDeleteOrUpdateAdapter<DnsProvider>

  private val __updateAdapterOfDnsProvider: EntityDeleteOrUpdateAdapter<DnsProvider>
  init {
    this.__db = __db
    // nullif(?, 0) turns an id of 0 into NULL, so a new entity with id 0 leaves the key to the
    // table. Because of OR REPLACE, a non-zero id that already exists replaces that row instead of
    // failing.
    this.__insertAdapterOfDnsProvider = object : EntityInsertAdapter<DnsProvider>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `dns_providers` (`id`,`name`,`primaryDns`,`secondaryDns`,`type`,`url`,`primaryMalwareDns`,`secondaryMalwareDns`,`primaryFamilyDns`,`secondaryFamilyDns`,`primaryAdblockDns`,`secondaryAdblockDns`,`enabled`,`listId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 14 must follow the column list in createQuery exactly. Reordering
      // either side silently stores values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: DnsProvider) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.primaryDns)
        statement.bindText(4, entity.secondaryDns)
        statement.bindText(5, entity.type)
        statement.bindText(6, entity.url)
        statement.bindText(7, entity.primaryMalwareDns)
        statement.bindText(8, entity.secondaryMalwareDns)
        statement.bindText(9, entity.primaryFamilyDns)
        statement.bindText(10, entity.secondaryFamilyDns)
        statement.bindText(11, entity.primaryAdblockDns)
        statement.bindText(12, entity.secondaryAdblockDns)
        // The Boolean is stored as integer 1 or 0, and the readers below map any non-zero value
        // back to true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindLong(14, entity.listId.toLong())
      }
    }
    // Matches on id alone, so every other field of the passed entity is ignored. An id with no row
    // deletes nothing and raises no error.
    this.__deleteAdapterOfDnsProvider = object : EntityDeleteOrUpdateAdapter<DnsProvider>() {
      protected override fun createQuery(): String = "DELETE FROM `dns_providers` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DnsProvider) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfDnsProvider = object : EntityDeleteOrUpdateAdapter<DnsProvider>() {
      // The id appears twice. Position 1 sets it and position 15 selects the row, and bind gives
      // both the same value, so this update never changes a row's key. OR ABORT stops the
      // statement on a constraint violation.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `dns_providers` SET `id` = ?,`name` = ?,`primaryDns` = ?,`secondaryDns` = ?,`type` = ?,`url` = ?,`primaryMalwareDns` = ?,`secondaryMalwareDns` = ?,`primaryFamilyDns` = ?,`secondaryFamilyDns` = ?,`primaryAdblockDns` = ?,`secondaryAdblockDns` = ?,`enabled` = ?,`listId` = ? WHERE `id` = ?"

      // Positions 2 to 14 bind the same fields in the same order as the insert adapter, so a
      // column change must be made in both binders and in both SQL strings.
      protected override fun bind(statement: SQLiteStatement, entity: DnsProvider) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.primaryDns)
        statement.bindText(4, entity.secondaryDns)
        statement.bindText(5, entity.type)
        statement.bindText(6, entity.url)
        statement.bindText(7, entity.primaryMalwareDns)
        statement.bindText(8, entity.secondaryMalwareDns)
        statement.bindText(9, entity.primaryFamilyDns)
        statement.bindText(10, entity.secondaryFamilyDns)
        statement.bindText(11, entity.primaryAdblockDns)
        statement.bindText(12, entity.secondaryAdblockDns)
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        statement.bindLong(14, entity.listId.toLong())
        statement.bindLong(15, entity.id.toLong())
      }
    }
  }

  /**
   * Runs in a writable transaction (false = not read-only, true = in transaction), so the row is
   * either fully written or not at all.
   */
  public override suspend fun insert(provider: DnsProvider): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDnsProvider.insert(_connection, provider)
  }

  /**
   * When no row has the entity's id, the update touches nothing and returns normally, because the
   * count from handle is discarded.
   */
  public override suspend fun update(provider: DnsProvider): Unit = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfDnsProvider.handle(_connection, provider)
  }

  public override suspend fun delete(provider: DnsProvider): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfDnsProvider.handle(_connection, provider)
  }

  /**
   * The statement has no WHERE clause, so every row in dns_providers is removed.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM dns_providers")
    try {
      // A single step executes the DELETE. It returns no rows, so the result of step is not
      // checked.
      _stmt.step()
    } finally {
      // Closing in finally releases the prepared statement even when step throws.
      _stmt.close()
    }
  }

  /**
   * All entities are written in one transaction, so a failure part way out of the list leaves none
   * of its rows in place.
   */
  public override suspend fun insertAll(providers: List<DnsProvider>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDnsProvider.insert(_connection, providers)
  }

  /**
   * Returns a one-time snapshot on a read-only connection without a transaction. An empty table
   * gives an empty list.
   */
  public override suspend fun getAllProvidersSync(): List<DnsProvider> {
    val _sql: String = "SELECT * FROM dns_providers ORDER BY id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column position is looked up by name once, before the loop. If any of the fourteen
        // columns is missing from the result, the call throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrimaryDns: Int = getColumnIndexOrThrow(_stmt, "primaryDns")
        val _columnIndexOfSecondaryDns: Int = getColumnIndexOrThrow(_stmt, "secondaryDns")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfPrimaryMalwareDns: Int = getColumnIndexOrThrow(_stmt, "primaryMalwareDns")
        val _columnIndexOfSecondaryMalwareDns: Int =
            getColumnIndexOrThrow(_stmt, "secondaryMalwareDns")
        val _columnIndexOfPrimaryFamilyDns: Int = getColumnIndexOrThrow(_stmt, "primaryFamilyDns")
        val _columnIndexOfSecondaryFamilyDns: Int =
            getColumnIndexOrThrow(_stmt, "secondaryFamilyDns")
        val _columnIndexOfPrimaryAdblockDns: Int = getColumnIndexOrThrow(_stmt, "primaryAdblockDns")
        val _columnIndexOfSecondaryAdblockDns: Int =
            getColumnIndexOrThrow(_stmt, "secondaryAdblockDns")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
        val _result: MutableList<DnsProvider> = mutableListOf()
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: DnsProvider
          val _tmpId: Int
          // The id is read as a 64-bit value and narrowed with toInt, matching the Int field that
          // the insert binder widened.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          // Every text column is read straight into a non-null String, with no null handling.
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrimaryDns: String
          _tmpPrimaryDns = _stmt.getText(_columnIndexOfPrimaryDns)
          val _tmpSecondaryDns: String
          _tmpSecondaryDns = _stmt.getText(_columnIndexOfSecondaryDns)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpPrimaryMalwareDns: String
          _tmpPrimaryMalwareDns = _stmt.getText(_columnIndexOfPrimaryMalwareDns)
          val _tmpSecondaryMalwareDns: String
          _tmpSecondaryMalwareDns = _stmt.getText(_columnIndexOfSecondaryMalwareDns)
          val _tmpPrimaryFamilyDns: String
          _tmpPrimaryFamilyDns = _stmt.getText(_columnIndexOfPrimaryFamilyDns)
          val _tmpSecondaryFamilyDns: String
          _tmpSecondaryFamilyDns = _stmt.getText(_columnIndexOfSecondaryFamilyDns)
          val _tmpPrimaryAdblockDns: String
          _tmpPrimaryAdblockDns = _stmt.getText(_columnIndexOfPrimaryAdblockDns)
          val _tmpSecondaryAdblockDns: String
          _tmpSecondaryAdblockDns = _stmt.getText(_columnIndexOfSecondaryAdblockDns)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          // Any non-zero integer counts as enabled. For example, 1 gives true and 0 gives false.
          _tmpEnabled = _tmp != 0
          // Arguments are positional, so their order must match DnsProvider's constructor
          // parameters, with listId last.
          _item =
              DnsProvider(_tmpId,_tmpName,_tmpPrimaryDns,_tmpSecondaryDns,_tmpType,_tmpUrl,_tmpPrimaryMalwareDns,_tmpSecondaryMalwareDns,_tmpPrimaryFamilyDns,_tmpSecondaryFamilyDns,_tmpPrimaryAdblockDns,_tmpSecondaryAdblockDns,_tmpEnabled,_stmt.getLong(_columnIndexOfListId).toInt())
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed on every path, including when getColumnIndexOrThrow throws.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same SQL and row mapping as getAllProvidersSync but delivers the list through a Flow,
   * so a change to one mapping must be repeated in the other.
   */
  public override fun getAllDnsProviders(): Flow<List<DnsProvider>> {
    val _sql: String = "SELECT * FROM dns_providers ORDER BY id ASC"
    // Re-runs the query whenever dns_providers is invalidated
    return createFlow(__db, false, arrayOf("dns_providers")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the statement on each re-run, so a failed query does not keep it
      // open.
      try {
        // Column positions are looked up again on every re-run, because each run prepares a fresh
        // statement.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPrimaryDns: Int = getColumnIndexOrThrow(_stmt, "primaryDns")
        val _columnIndexOfSecondaryDns: Int = getColumnIndexOrThrow(_stmt, "secondaryDns")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfPrimaryMalwareDns: Int = getColumnIndexOrThrow(_stmt, "primaryMalwareDns")
        val _columnIndexOfSecondaryMalwareDns: Int =
            getColumnIndexOrThrow(_stmt, "secondaryMalwareDns")
        val _columnIndexOfPrimaryFamilyDns: Int = getColumnIndexOrThrow(_stmt, "primaryFamilyDns")
        val _columnIndexOfSecondaryFamilyDns: Int =
            getColumnIndexOrThrow(_stmt, "secondaryFamilyDns")
        val _columnIndexOfPrimaryAdblockDns: Int = getColumnIndexOrThrow(_stmt, "primaryAdblockDns")
        val _columnIndexOfSecondaryAdblockDns: Int =
            getColumnIndexOrThrow(_stmt, "secondaryAdblockDns")
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfListId: Int = getColumnIndexOrThrow(_stmt, "listId")
        val _result: MutableList<DnsProvider> = mutableListOf()
        // Rows arrive in ascending id order from the ORDER BY, and the list keeps that order.
        while (_stmt.step()) {
          val _item: DnsProvider
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPrimaryDns: String
          _tmpPrimaryDns = _stmt.getText(_columnIndexOfPrimaryDns)
          val _tmpSecondaryDns: String
          _tmpSecondaryDns = _stmt.getText(_columnIndexOfSecondaryDns)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpPrimaryMalwareDns: String
          _tmpPrimaryMalwareDns = _stmt.getText(_columnIndexOfPrimaryMalwareDns)
          val _tmpSecondaryMalwareDns: String
          _tmpSecondaryMalwareDns = _stmt.getText(_columnIndexOfSecondaryMalwareDns)
          val _tmpPrimaryFamilyDns: String
          _tmpPrimaryFamilyDns = _stmt.getText(_columnIndexOfPrimaryFamilyDns)
          val _tmpSecondaryFamilyDns: String
          _tmpSecondaryFamilyDns = _stmt.getText(_columnIndexOfSecondaryFamilyDns)
          val _tmpPrimaryAdblockDns: String
          _tmpPrimaryAdblockDns = _stmt.getText(_columnIndexOfPrimaryAdblockDns)
          val _tmpSecondaryAdblockDns: String
          _tmpSecondaryAdblockDns = _stmt.getText(_columnIndexOfSecondaryAdblockDns)
          val _tmpEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
          // Same conversion as in the snapshot read: 0 maps to false and any other value to true.
          _tmpEnabled = _tmp != 0
          _item =
              DnsProvider(_tmpId,_tmpName,_tmpPrimaryDns,_tmpSecondaryDns,_tmpType,_tmpUrl,_tmpPrimaryMalwareDns,_tmpSecondaryMalwareDns,_tmpPrimaryFamilyDns,_tmpSecondaryFamilyDns,_tmpPrimaryAdblockDns,_tmpSecondaryAdblockDns,_tmpEnabled,_stmt.getLong(_columnIndexOfListId).toInt())
          _result.add(_item)
        }
        // Each re-run emits this new list, built from a fresh query, not a patched earlier list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads the converter list from this companion when wiring the DAO.
   */
  public companion object {
    /**
     * No type converters are needed, because every field maps directly to an integer or text
     * column, with the Boolean converted inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
