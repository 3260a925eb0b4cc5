/*
 * Implements ServerListDao over server_lists with Room's adapter-based code. Each write binds a
 * ListPrefix into a prepared statement held by an adapter and runs it inside performSuspending.
 * getAll wraps a SELECT in a Flow that Room re-runs whenever server_lists changes. The enabled
 * flag is stored as 1 or 0 in an integer column and read back as a Boolean.
 */
package com.tordetra.dnsspeedtest.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import unnamed.ListPrefix
import unnamed.ServerListDao

/** Room's implementation of ServerListDao over the server_lists table. */
class ServerListDao_Impl(private val __db: RoomDatabase) : ServerListDao {
  private val __insertAdapterOfListPrefix = object : EntityInsertAdapter<ListPrefix>() {
    // nullif(?, 0) turns an id of 0 into NULL, so a new ListPrefix with id 0 gets a fresh id from
    // SQLite. Any other id is inserted as given, and a clash aborts the insert.
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `server_lists` (`id`,`name`,`enabled`) VALUES (nullif(?, 0),?,?)"

    override fun bind(statement: SQLiteStatement, entity: ListPrefix) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.name)
      statement.bindLong(3, if (entity.enabled) 1L else 0L)
    }
  }

  /**
   * The id is bound twice, as the new value and in the WHERE clause, so a row's key never changes.
   * An id with no matching row updates nothing.
   */
  private val __updateAdapterOfListPrefix = object : EntityDeleteOrUpdateAdapter<ListPrefix>() {
    override fun createQuery(): String =
        "UPDATE OR ABORT `server_lists` SET `id` = ?,`name` = ?,`enabled` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ListPrefix) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.name)
      statement.bindLong(3, if (entity.enabled) 1L else 0L)
      statement.bindLong(4, entity.id.toLong())
    }
  }

  /**
   * The false and true arguments ask for a writable connection and a transaction, so each write
   * either lands whole or not at all.
   */
  override suspend fun insert(list: ListPrefix): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfListPrefix.insert(_connection, list)
  }

  override suspend fun update(list: ListPrefix): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfListPrefix.handle(_connection, list)
  }

  private val __deleteAdapterOfListPrefix = object : EntityDeleteOrUpdateAdapter<ListPrefix>() {
    override fun createQuery(): String = "DELETE FROM `server_lists` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ListPrefix) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  override suspend fun delete(list: ListPrefix): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfListPrefix.handle(_connection, list)
  }

  /**
   * The Flow observes only server_lists and emits the whole table again, ordered by id, after each
   * change to it.
   */
  override fun getAll(): Flow<List<ListPrefix>> =
      createFlow(__db, false, arrayOf("server_lists")) { _connection ->
        val _stmt = _connection.prepare("SELECT * FROM server_lists ORDER BY id ASC")
        try {
          val _id = getColumnIndexOrThrow(_stmt, "id")
          val _name = getColumnIndexOrThrow(_stmt, "name")
          val _enabled = getColumnIndexOrThrow(_stmt, "enabled")
          val _result = mutableListOf<ListPrefix>()
          while (_stmt.step()) {
            // Any non-zero value in enabled reads back as true.
            _result.add(ListPrefix(_stmt.getLong(_id).toInt(), _stmt.getText(_name), _stmt.getLong(_enabled) != 0L))
          }
          _result
        } finally {
          // The statement is closed even when a column lookup throws.
          _stmt.close()
        }
      }
}
