// Stand-in for the ads SDK's settings store (DelayedIntCoroutine; the ads SDK is not rebuilt).
package unnamed

import java.util.function.Supplier

/** A store of SDK settings; intPreference() reads one integer setting. */
interface PreferenceStore {
    fun intPreference(): Supplier<Number>
}
