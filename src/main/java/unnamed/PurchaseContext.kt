package unnamed

import android.app.Activity
import android.widget.Toast
import androidx.datastore.preferences.core.MutablePreferences
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getCustomerInfoWith
import com.tordetra.dnsspeedtest.R

/**
 * The host of the ad-free purchase flow (PurchaseFlow): the activity a purchase runs from and where the flow
 * sends its preference edits. [purchase] is the settings hub's purchase entry (the twin ui/SettingsActivity.kt's
 * purchase, its onPurchase): an already owned entitlement is restored by it, as the customer info is read first.
 */
class PurchaseContext(@JvmField val activity: Activity) {
    /** Where the flow's preference edits go: the settings DataStore (PreferencesStore.launchCollector). */
    @JvmField
    val events = PurchaseEvents()

    /** A failure of the flow shows the error message (the twin's showToast(R.string.error_message)). */
    private val onFailure: (Any?) -> Any? = {
        Toast.makeText(activity.applicationContext, activity.getString(R.string.error_message), Toast.LENGTH_LONG).show()
    }

    /** Customer info first: an active "ad_free" entitlement sets `purchase`; otherwise the lifetime package is bought. */
    @Suppress("UNCHECKED_CAST")
    fun purchase() {
        Purchases.sharedInstance.getCustomerInfoWith(
            PurchaseFlow(this, onFailure, 1) as (PurchasesError) -> Unit,
            PurchaseFlow(this, onFailure, 2) as (CustomerInfo) -> Unit
        )
    }
}

/** Sends preference edits (a function of the MutablePreferences, e.g. AppMultiLambda 24) to the settings DataStore. */
class PurchaseEvents {
    @Suppress("UNCHECKED_CAST")
    fun send(edit: (Any?) -> Any?) {
        val apply: suspend (MutablePreferences) -> Unit = { edit(it) }
        AppearanceSettings.store().launchCollector(apply as Function2<Any?, Any?, Any?>)
    }
}
