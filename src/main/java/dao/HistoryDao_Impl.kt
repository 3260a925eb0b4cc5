/*
 * Implements HistoryDao on Room's runtime. insert binds a History into a prepared INSERT and waits
 * for it on the calling thread. getAll returns LiveData that runs a SELECT over studentTbl again
 * whenever the invalidation tracker reports a change to that table. The bind indexes 1 to 7 follow
 * the column order written in the INSERT.
 */
package dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.tordetra.dnsspeedtest.Speed_Test.History

/** What Room 2.8's processor generates for HistoryDao (the processor does not run in this build). */
public class HistoryDao_Impl(
  __db: RoomDatabase,
) : HistoryDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfHistory: EntityInsertAdapter<History> = object : EntityInsertAdapter<History>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `studentTbl` (`id`,`Date`,`Download`,`Upload`,`Ping`,`Location`,`Connection`) VALUES (?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: History) {
      val _tmpId: Int? = entity.id
      // A null id is bound as NULL so that SQLite assigns the key. A set id is inserted as given,
      // and a duplicate aborts under OR ABORT.
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId.toLong())
      }
      statement.bindText(2, entity.date)
      statement.bindText(3, entity.download)
      statement.bindText(4, entity.upload)
      statement.bindText(5, entity.ping)
      statement.bindText(6, entity.location)
      statement.bindText(7, entity.connection)
    }
  }

  /**
   * performBlocking runs the write in a transaction on a writable connection and returns only
   * after it completes.
   */
  public override fun insert(result: History): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfHistory.insert(_connection, result)
  }

  public override fun getAll(): LiveData<List<History>> {
    // Descending id puts the highest key first.
    val _sql: String = "SELECT * FROM studentTbl ORDER BY id DESC"
    // The false argument means the query runs outside a transaction. The LiveData queries again
    // after each change to studentTbl while it has active observers.
    return __db.invalidationTracker.createLiveData(arrayOf("studentTbl"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "Date")
        val _columnIndexOfDownload: Int = getColumnIndexOrThrow(_stmt, "Download")
        val _columnIndexOfUpload: Int = getColumnIndexOrThrow(_stmt, "Upload")
        val _columnIndexOfPing: Int = getColumnIndexOrThrow(_stmt, "Ping")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "Location")
        val _columnIndexOfConnection: Int = getColumnIndexOrThrow(_stmt, "Connection")
        val _result: MutableList<History> = mutableListOf()
        while (_stmt.step()) {
          // The id is read as nullable to fit History's Int?, and getLong's value is narrowed to
          // Int.
          val _tmpId: Int? = if (_stmt.isNull(_columnIndexOfId)) null else _stmt.getLong(_columnIndexOfId).toInt()
          _result.add(History(_tmpId, _stmt.getText(_columnIndexOfDate), _stmt.getText(_columnIndexOfDownload),
              _stmt.getText(_columnIndexOfUpload), _stmt.getText(_columnIndexOfPing),
              _stmt.getText(_columnIndexOfLocation), _stmt.getText(_columnIndexOfConnection)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
