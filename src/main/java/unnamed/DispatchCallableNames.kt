package unnamed

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager
import com.tordetra.dnsspeedtest.ui.settings.PrivacySettingsActivity

// Names AppDispatchCallable (the app's cases of DispatchCallable) calls.

/** The state a stopped test ends in. */
enum class TestStatus { STOPPED }

/**
 * Firebase's component lookup as Crashlytics' getInstance() is inlined there: the component is
 * Crashlytics' log (the app log where this build has no Crashlytics, see CrashLog).
 */
object ServiceRegistry {
    @JvmStatic
    fun getInstance(): ServiceRegistry = this

    fun get(type: Class<*>): Any? = CrashReporter(FirebaseCrashlytics.getInstance())
}

/** FirebaseCrashlytics with its core (the log). */
class CrashReporter(@JvmField val core: CrashLog)

/** The privacy screen's request for the consent SDK's privacy options form. */
class ConsentPrompt(@JvmField val activity: PrivacySettingsActivity, @JvmField val consentManager: GoogleMobileAdsConsentManager?)

/** The privacy options form closed (kind 0): an error is reported with a toast. */
class ConsentCallback(private val kind: Byte, private val prompt: ConsentPrompt) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(error: FormError?) {
        if (error != null) PrivacySettingsActivity.showToast(prompt.activity, R.string.error_message)
    }
}
