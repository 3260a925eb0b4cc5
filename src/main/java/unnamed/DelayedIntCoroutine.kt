/*
 * Returns the fallback when disabled, otherwise reads the store's int preference and converts it
 * with toInt.
 */
package unnamed

class DelayedIntCoroutine(
    private val preferences: PreferenceStore,
    private val fallback: Int
) {
    suspend operator fun invoke(enabled: Boolean): Int {
        if (!enabled) {
            return fallback
        }
        return preferences.intPreference().get().toInt()
    }
}
