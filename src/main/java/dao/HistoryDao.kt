package dao

import androidx.lifecycle.LiveData

import com.tordetra.dnsspeedtest.Speed_Test.History

/** The speed-test history (`studentTbl`); RoomSingleton.getDao() gives it. */
interface HistoryDao {
    fun insert(result: History)

    /** Newest first; follows every change of the table. */
    fun getAll(): LiveData<List<History>>
}
