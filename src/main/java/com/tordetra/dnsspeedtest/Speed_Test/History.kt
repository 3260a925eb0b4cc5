package com.tordetra.dnsspeedtest.Speed_Test

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored speed test, a row of `studentTbl` (RoomSingleton_Impl's schema). The values are the
 * texts the speed-test screen showed; id is null until the row is inserted.
 */
@Entity(tableName = "studentTbl")
data class History(
    @PrimaryKey val id: Int?,
    @ColumnInfo(name = "Date") val date: String,
    @ColumnInfo(name = "Download") val download: String,
    @ColumnInfo(name = "Upload") val upload: String,
    @ColumnInfo(name = "Ping") val ping: String,
    @ColumnInfo(name = "Location") val location: String,
    @ColumnInfo(name = "Connection") val connection: String,
)

/** SpeedTestFragment's name for the history DAO. */
fun RoomSingleton.speedtestDao() = getDao()
