package unnamed

/**
 * Reads one test setting's current value: kind 2 the ping mode ("Ping"), kind 3 uncached tests
 * ("uncachedTests"), kind 4 the query type id ("query_type"). PreferencesStore keeps these under
 * showBadges, showLabels and minVersion (its settings follow the order of the keys in Utils.kt).
 */
class FlagProbe(private val prefs: PreferencesStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2 -> prefs.showBadges.state.value
        3 -> prefs.showLabels.state.value
        4 -> prefs.minVersion.state.value
        else -> throw IllegalArgumentException("FlagProbe kind $kind")
    }
}
