package history

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The history database: the schema of Speed_Test/RoomSingleton_Impl (table studentTbl, version 1,
 * with Room's identity row), so Room opens the same file as RoomSingleton once that is in the build.
 */
class SpeedtestDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, 1) {

    fun speedtestDao() = SpeedtestDao(this)

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `studentTbl` (`id` INTEGER, `Date` TEXT NOT NULL, `Download` TEXT NOT NULL, `Upload` TEXT NOT NULL, `Ping` TEXT NOT NULL, `Location` TEXT NOT NULL, `Connection` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dead77c19995fe9e93341b51ee7da1d')")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val NAME = "speedtest_history.db"
    }
}

/** Writes history rows. */
class SpeedtestDao(private val database: SpeedtestDatabase) {
    fun insert(speedtest: Speedtest) {
        val values = ContentValues().apply {
            put("id", speedtest.id)
            put("Date", speedtest.date)
            put("Download", speedtest.download)
            put("Upload", speedtest.upload)
            put("Ping", speedtest.ping)
            put("Location", speedtest.location)
            put("Connection", speedtest.connection)
        }
        database.writableDatabase.insertOrThrow("studentTbl", null, values)
    }
}
