package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

// The test settings screen's state and the setting edits that StateUpdater sends to PreferencesStore.
// The kinds of the edits name no key in the decompiled code; each is the key of the value its
// StateUpdater case sets (timeout: kind 4, query type: kind 5, the test domains: list kind 2).

/** The test settings as the screen shows them, read from the store once; StateUpdater sets and stores each. */
class PreferencesState(@JvmField val store: PreferencesStore) {
    /** Tests per server. */
    @JvmField val sizeState: MutableIntState = mutableIntStateOf(store.cornerRadius.intValue())
    /** Parallel queries. */
    @JvmField val levelState: MutableIntState = mutableIntStateOf(store.pageSize.intValue())
    /** Query timeout (ms). */
    @JvmField val stepState: MutableIntState = mutableIntStateOf(store.timeoutMillis.intValue())
    /** Max consecutive timeouts. */
    @JvmField val limitState: MutableIntState = mutableIntStateOf(store.retryCount.intValue())
    /** Query type (the DNS type id). */
    @JvmField val countState: MutableIntState = mutableIntStateOf(store.minVersion.intValue())
    /** The test domains. */
    @JvmField val itemsState: MutableState<Any?> = mutableStateOf(store.backupKey.state.value)
    /** Ping mode. */
    @JvmField val enabledState: MutableState<Any?> = mutableStateOf(store.showBadges.state.value)
    /** Uncached tests. */
    @JvmField val visibleState: MutableState<Any?> = mutableStateOf(store.showLabels.state.value)
    /** The cache (interception) check. */
    @JvmField val activeState: MutableState<Any?> = mutableStateOf(store.enableAnimations.state.value)
}

private fun StateFlowHolder.intValue(): Int = (state.value as Number).toInt()

/** Stores an int setting: kind 2 tests per server, 3 parallel queries, 4 timeout, 5 query type, 6 max consecutive timeouts. */
class IntSettingAction(private val value: Int, private val kind: Byte) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key = when (kind.toInt()) {
            2 -> TEST_COUNT_PER_SERVER_KEY
            3 -> PARALLEL_QUERIES_KEY
            4 -> TIMEOUT_DURATION_KEY
            5 -> QUERY_TYPE_KEY
            else -> MAX_CONSECUTIVE_TIMEOUTS_KEY
        }
        prefs[key] = value
    }
}

/** Stores a switch: kind 0 ping mode, 1 uncached tests, 3 the cache check. */
class BooleanSettingAction(private val kind: Byte, private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val key = when (kind.toInt()) {
            0 -> PING_KEY
            1 -> UNCACHED_TESTS_KEY
            else -> CACHE_CHECK_ENABLED_KEY
        }
        prefs[key] = enabled
    }
}

/** Stores a list (kind 2: the test domains) as PreferencesStore.parseCommaList reads it. */
class ListSettingAction(private val items: List<*>, private val kind: Byte) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[TEST_DOMAINS_KEY] = items.joinToString(",")
    }
}
