package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Types PreferencesStore (the settings DataStore) uses.

/** One setting as a StateFlow (read as `.state.value`). */
class StateFlowHolder(@JvmField val state: StateFlow<Any?>)

object StateUtils {
    @JvmStatic
    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlowHolder =
        StateFlowHolder(flow.stateIn(scope, started, initial))
}

/** Settings flows start at once and keep running (their values are read without collecting). */
object DispatcherHolder {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly
}

/** The value of one key in the stored preferences, or the default when unset. */
class SettingFlowProducer(data: Flow<Preferences>, key: Preferences.Key<*>, default: Any?, kind: Byte) :
    Flow<Any?> by data.map({ it[key] ?: default })

/** The stored value of one key (kind 3: Utils.COLLECTED_SETTING). */
class CollectionLauncher(kind: Byte, data: Flow<Preferences>) :
    Flow<Any?> by data.map({ it[Utils.COLLECTED_SETTING] })

/** kind 0: the chosen style (Utils.LOCALE_KEY); kind 1: the test domains (Utils.BACKUP_KEY). */
class SettingValueMapper(data: Flow<Preferences>, store: PreferencesStore, kind: Byte) :
    Flow<Any?> by data.map({
        if (kind.toInt() == 0) PreferencesStore.findStyleByKey(it[Utils.LOCALE_KEY] as String?)
        else PreferencesStore.parseCommaList(it[Utils.BACKUP_KEY] as String?)
    })

/** Stores value under the theme key (kind 7). */
class DarkModeCallback(private val value: String, kind: Byte) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        @Suppress("UNCHECKED_CAST")
        prefs[Utils.THEME_MODE as Preferences.Key<String>] = value
    }
}

/** Applies an edit (kind 8) to the settings DataStore. */
class SettingsFlowProducer(
    private val store: PreferencesStore,
    private val edit: suspend (MutablePreferences) -> Unit,
    completion: Continuation<*>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (store.dataStore as DataStore<Preferences>).edit(edit)
    }
}

/** Reads the stored settings once (kind 12), at construction of PreferencesStore. */
class SettingsLoader(private val store: PreferencesStore, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Preferences {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Preferences = (store.dataStore as DataStore<Preferences>).data.first()
}

/** The settings DataStore with the store it wraps. */
class StoreHolder(@JvmField val store: DataStore<Preferences>) : DataStore<Preferences> by store

object DataStoreFactory {
    private val settings: StoreHolder by lazy {
        val application = AppHolder.application ?: throw IllegalStateException("AppHolder.application is not set")
        StoreHolder(PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("settings") })
    }

    /** The app's settings DataStore (one per process). */
    @JvmStatic
    fun create(): DataStore<Preferences> = settings
}

/** A selectable style, found by its key (PreferencesStore.findStyleByKey). */
class StyleDefinition(@JvmField val key: String)

/**
 * The styles PreferencesStore chooses from. The decompiled code shows none of them; only the
 * default is known to exist (findStyleByKey falls back to it).
 */
object StyleRegistry {
    @JvmField val defaultStyle: StyleDefinition = StyleDefinition("default")
    @JvmField val styles: List<StyleDefinition> = listOf(defaultStyle)
}

/** The default test domains (the ones the app's older MainActivity tests against). */
object DefaultValues {
    @JvmField val list: List<String> = listOf("example.com", "example.net", "example.org", "example.edu")
}
