package history

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The speed test history as SpeedTestFragment reaches it: database.speedtestDao(). */
class SpeedtestViewModel(application: Application) : AndroidViewModel(application) {
    val database = SpeedtestDatabase(application)
}
