package history

import android.app.Application
import androidx.lifecycle.AndroidViewModel

import com.tordetra.dnsspeedtest.Speed_Test.RoomSingleton

/** The speed test history as SpeedTestFragment reaches it: database.speedtestDao(). */
class SpeedtestViewModel(application: Application) : AndroidViewModel(application) {
    val database = RoomSingleton.getInstance(application)
}
