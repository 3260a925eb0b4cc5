/*
 * Exposes the stored speed tests as LiveData taken straight from the DAO of the Room database
 * singleton, so observers get a fresh list whenever the table changes.
 */
package results

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.tordetra.dnsspeedtest.Speed_Test.History
import com.tordetra.dnsspeedtest.Speed_Test.RoomSingleton

/** Results' data: the stored speed tests, newest first. */
class ResultsViewModel(application: Application) : AndroidViewModel(application) {
    private val database = RoomSingleton.getInstance(application)

    val results: LiveData<List<History>> = database.getDao().getAll()
}
