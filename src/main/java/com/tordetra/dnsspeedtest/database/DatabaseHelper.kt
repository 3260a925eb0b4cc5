/*
 * Keeps DNS server entries and their latest test results in one SQLite table through
 * SQLiteOpenHelper. When the table is first created, and whenever a delete leaves it empty, rows
 * are seeded from a JSON server list read from Firebase Remote Config. updateResult writes test
 * outcomes back by row id. getAllResults reads whole rows sorted by ping, and getServers returns
 * only the primary IPs. getAllResults, getServers and both delete methods close the database
 * handle before they return.
 */
package com.tordetra.dnsspeedtest.DataBase

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.tordetra.dnsspeedtest.RecyclerView.DnsTestResult
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.json.JSONException
import org.json.JSONObject

class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        private const val DATABASE_NAME = "DNS_Serer_list"
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, and
         * version 2 is where the success column is added.
         */
        private const val DATABASE_VERSION = 2
        private const val TABLE_NAME = "Servers"
        private const val COLUMN_ID = "_id"
        private const val COLUMN_NAME = "Servername"
        private const val COLUMN_WEBSITE = "website"
        private const val COLUMN_IP_PRIMARY = "ip_primary"
        private const val COLUMN_IP_SECONDARY = "ip_secondary"
        private const val COLUMN_SUCCESS = "success"
        private const val COLUMN_PING = "ping"
        private const val COLUMN_LINECHART = "linechart"
    }

    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                    "$COLUMN_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "$COLUMN_NAME TEXT, " +
                    "$COLUMN_WEBSITE TEXT, " +
                    "$COLUMN_IP_PRIMARY TEXT, " +
                    "$COLUMN_IP_SECONDARY TEXT, " +
                    "$COLUMN_SUCCESS INTEGER, " +
                    "$COLUMN_PING INTEGER, " +
                    "$COLUMN_LINECHART  TEXT) "
        )
        // This runs right after the CREATE, so a new database starts with the remote server list.
        // The empty check keeps seed rows from being inserted a second time if the table already
        // existed.
        if (isTableEmpty(db)) {
            populateInitialServers(db)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Only the step from version 1 to 2 is handled. A success column that already exists is
        // left alone, so the ALTER cannot fail on a duplicate column.
        if (oldVersion < 2 && newVersion >= 2) {
            // Überprüfen, ob die Spalte bereits existiert
            if (!checkIfColumnExists(db!!, TABLE_NAME, COLUMN_SUCCESS)) {
                db.execSQL("ALTER TABLE $TABLE_NAME ADD COLUMN $COLUMN_SUCCESS INTEGER DEFAULT 0")
            }
        }
    }

    private fun checkIfColumnExists(
        database: SQLiteDatabase,
        table: String,
        column: String
    ): Boolean {
        // LIMIT 0 returns no rows, but the cursor still carries the table's column names, so
        // getColumnIndex gives -1 only when the column is absent.
        val cursor = database.rawQuery("SELECT * FROM $table LIMIT 0", null)
        val columnIndex = cursor.getColumnIndex(column)
        cursor.close()
        return columnIndex != -1
    }


    fun updateResult(
        server: String,
        ipprimary: String,
        ippsecondary: String,
        success: Boolean,
        queryTime: Long,
        lineEntries: String,
        id: Int,
    ) {
        val db = this.writableDatabase
        val contentValues = ContentValues().apply {
            // SQLite has no boolean type, so the flag is stored as 1 or 0, and getAllResults reads
            // it back as true only for 1.
            put(COLUMN_SUCCESS, if (success) 1 else 0)
            put(COLUMN_PING, queryTime)
            put(COLUMN_LINECHART, lineEntries)
            if (ipprimary != "0") {
                put(COLUMN_IP_PRIMARY, ipprimary)
            }
            if (ippsecondary != "0") {
                put(COLUMN_IP_SECONDARY, ippsecondary)
            }
            if (server != "0") {
                put(COLUMN_NAME, server)
            }
        }
        // This matches on _id. The separator in the where clause is a tab, which SQL treats as
        // whitespace.
        db.update(TABLE_NAME, contentValues, "$COLUMN_ID\t= ?", arrayOf(id.toString()))
    }

    fun getAllResults(): List<DnsTestResult> {
        val db = this.readableDatabase
        val serverList = mutableListOf<DnsTestResult>()
        // Ascending ping puts rows holding ping 0, which is the value new rows are inserted with,
        // ahead of every measured server.
        val cursor = db.rawQuery("SELECT * FROM $TABLE_NAME ORDER BY $COLUMN_PING ASC", null)

        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_ID))
                val name = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME))
                val website = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_WEBSITE))
                val ipPrimary = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IP_PRIMARY))
                val ipSecondary =
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IP_SECONDARY))
                val success = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_SUCCESS)) == 1
                val ping = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_PING))
                val lineChart = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_LINECHART))

                // The !! assertions need every text column to be filled, which addServer and
                // populateInitialServers both do when they insert.
                serverList.add(
                    DnsTestResult(
                        id, name!!, website!!, ipPrimary!!, ipSecondary!!, success, ping, lineChart!!
                    )
                )
            } while (cursor.moveToNext())
        }

        cursor.close()
        db.close()
        return serverList
    }


    fun getServers(): List<String> {
        val servers = mutableListOf<String>()
        val db = this.readableDatabase

        // No ORDER BY is given, so the order of the returned IPs is whatever SQLite yields.
        val cursor = db.rawQuery("SELECT $COLUMN_IP_PRIMARY FROM $TABLE_NAME", null)
        if (cursor.moveToFirst()) {
            do {
                val server = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_IP_PRIMARY))
                servers.add(server!!)
            } while (cursor.moveToNext())
        }
        cursor.close()
        db.close()
        return servers
    }

    private fun isTableEmpty(db: SQLiteDatabase?): Boolean {
        var cursor: Cursor? = null
        if (db != null) {
            cursor = db.rawQuery("SELECT count(*) FROM $TABLE_NAME", null)
        }
        // A null database counts as empty, and populateInitialServers then skips each insert
        // because its db is null.
        if (cursor == null) return true
        cursor.moveToFirst()
        val count = cursor.getInt(0)
        cursor.close()
        return count == 0
    }

    private fun populateInitialServers(db: SQLiteDatabase?) {
        try {
            // Text that fails to parse as JSON, or a server entry missing any of the four keys,
            // raises a JSONException that is caught below. Servers inserted before the failure
            // stay in the table.
            val remoteConfig = Firebase.remoteConfig
            val jsonString = remoteConfig.getString("server_list")
            val json = JSONObject(jsonString)
            val servers = json.getJSONArray("servers")
            val jsonSize = servers.length()
            for (i in 0 until jsonSize) {
                val server = servers.getJSONObject(i)
                val name = server["name"].toString()
                val ipPrimary = server["ip_primary"].toString()
                val ipSecondary = server["ip_secondary"].toString()
                val url = server["url"].toString()
                val contentValues = ContentValues().apply {
                    clear()
                    put(COLUMN_NAME, name)
                    put(COLUMN_IP_PRIMARY, ipPrimary)
                    put(COLUMN_IP_SECONDARY, ipSecondary)
                    put(COLUMN_WEBSITE, url)
                    put(COLUMN_PING, 0)
                    // Seeded rows start untested, with ping 0, chart "0" and success 0, the same
                    // defaults that addServer uses.
                    put(COLUMN_LINECHART, "0")
                    put(COLUMN_SUCCESS, 0)
                }
                db?.insert(TABLE_NAME, null, contentValues)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun addServer(ip_primary: String, ip_secondary: String, name: String) {
        val db = writableDatabase
        val contentValues = ContentValues().apply {
            clear()
            put(COLUMN_NAME, name)
            put(COLUMN_IP_PRIMARY, ip_primary)
            put(COLUMN_IP_SECONDARY, ip_secondary)
            put(COLUMN_PING, 0)
            put(COLUMN_LINECHART, "0")
            put(COLUMN_WEBSITE, "0")
            put(COLUMN_SUCCESS, 0)
        }
        // _id is not supplied, so no conflict can arise on it, and each call adds a new row even
        // for a repeated name or IP.
        db.insertWithOnConflict(TABLE_NAME, null, contentValues, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteServer(id: Int) {
        val db = writableDatabase
        db.delete(TABLE_NAME, "$COLUMN_ID\t= ?", arrayOf(id.toString()))
        // Deleting the last row reseeds the table from Remote Config, so the list is refilled
        // whenever the remote JSON parses.
        if (isTableEmpty(db)) {
            populateInitialServers(db)
        }
        db.close()
    }

    fun deleteServerfromName(Name: String) {
        val db = writableDatabase
        // Every row with exactly this name is removed, so duplicate names all go in a single call.
        db.delete(TABLE_NAME, "$COLUMN_NAME\t= ?", arrayOf(Name))
        if (isTableEmpty(db)) {
            populateInitialServers(db)
        }
        db.close()
    }
}
