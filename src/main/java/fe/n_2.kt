package fe

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** The shrinker's name for Room's SQLiteStatementUtil, as the DAO implementations call it. */
object n_2 {
    fun p(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
