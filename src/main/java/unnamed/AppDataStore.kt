@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/**
 * The preferences DataStore of the app config cache and the stored server lists
 * (AppConfigHolder): built with AppConfigHolder.create over AppConfigHolder's preferences
 * serializer, in the file datastore/app_config.preferences_pb of the application.
 */
object AppDataStore {
    private val store: PreferenceDataStore by lazy {
        val application = AppHolder.application ?: throw IllegalStateException("AppHolder.application is not set")
        val file = File(application.filesDir, "datastore/app_config.preferences_pb")
        @Suppress("UNCHECKED_CAST")
        val delegate = AppConfigHolder.create(
            AppConfigHolder.TAG_1,
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
            { file }
        ) as DataStore<Preferences>
        PreferenceDataStore(delegate)
    }

    @JvmStatic
    fun get(): DataStore<Preferences> = store
}
