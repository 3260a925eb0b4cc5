package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource as androidString
import androidx.compose.ui.unit.dp
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tordetra.dnsspeedtest.R
import com.tordetra.dnsspeedtest.ui.settings.PrivacySettingsActivity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

/** The privacy choices: usage statistics and crash reports (stored, then applied to the telemetry). */
object PrivacySettings {
    /** The app's privacy policy (the address the first-commit settings screen opens). */
    const val PRIVACY_POLICY_URL = "https://app-docs.example/privacy_policy/"

    @Suppress("UNCHECKED_CAST")
    val usageConsent: StateFlow<Boolean> get() = AppearanceSettings.store().useAmoled.state as StateFlow<Boolean>

    @Suppress("UNCHECKED_CAST")
    val crashReports: StateFlow<Boolean> get() = AppearanceSettings.store().findCrashReports()

    /** usage_stats_consent; analytics collection follows it. */
    @JvmStatic
    fun setUsageConsent(enabled: Boolean) {
        AppearanceSettings.put(USAGE_STATS_CONSENT_KEY, enabled)
        try {
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).setAnalyticsCollectionEnabled(enabled)
        } catch (noFirebaseApp: IllegalStateException) {
            // No default FirebaseApp (as in this build): only the stored choice changes.
        }
    }

    /** crash_reports; crash report collection follows it. */
    @JvmStatic
    fun setCrashReports(enabled: Boolean) {
        AppearanceSettings.put(CRASH_REPORTS_KEY, enabled)
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
        } catch (noFirebaseApp: RuntimeException) {
            // No default FirebaseApp: only the stored choice changes.
        }
    }
}

private val crashReportsFlows = HashMap<PreferencesStore, StateFlow<Boolean>>()

/** PreferencesStore reads crash_reports (default true) without keeping the flow; this is that setting. */
@Suppress("UNCHECKED_CAST")
private fun PreferencesStore.findCrashReports(): StateFlow<Boolean> = synchronized(crashReportsFlows) {
    crashReportsFlows.getOrPut(this) { createSetting(CRASH_REPORTS_KEY, true).state as StateFlow<Boolean> }
}

/**
 * PrivacySettingsActivity's screen: usage statistics, crash reports, the ads consent (the privacy
 * options form of the consent SDK) and the privacy policy. Failures are shown with showToast.
 */
class PrivacySettingsContent(@JvmField val activity: PrivacySettingsActivity, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        AppTheme {
            val usage by PrivacySettings.usageConsent.collectAsState()
            val crashes by PrivacySettings.crashReports.collectAsState()
            SettingsScaffold(stringResource(resourceOf("usage_data").value), { activity.finish() }) {
                Card(Modifier.fillMaxWidth()) {
                    SettingSwitchRow(stringResource(resourceOf("usage_stats_title").value), null, usage) { PrivacySettings.setUsageConsent(it) }
                    SettingSwitchRow(androidString(R.string.crash_reports), null, crashes) { PrivacySettings.setCrashReports(it) }
                }
                Spacer(Modifier.height(12.dp))
                Card(Modifier.fillMaxWidth()) {
                    AnalyticsHolder.navigationRow(androidString(R.string.privacy_options), { showPrivacyOptions() }, currentComposer, 0)
                }
                Spacer(Modifier.height(12.dp))
                AnalyticsHolder.linkCard(stringResource(resourceOf("view_privacy_policy_in_web_browser").value), PrivacySettings.PRIVACY_POLICY_URL, NavIcons.chevron(),
                    { openPrivacyPolicy() }, Modifier, currentComposer, 0)
            }
        }
    }

    /** The consent SDK's privacy options form (AppDispatchCallable 20); an error is reported with a toast. */
    private fun showPrivacyOptions() {
        val manager = com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager.Companion.getInstance(activity)
        AppDispatchCallable(20, ConsentPrompt(activity, manager)).invoke()
    }

    /** The policy through AppDispatchLambda's link opener (kind 8); its messages are shown with a toast. */
    private fun openPrivacyPolicy() {
        AppDispatchLambda(activity, { message: Any? ->
            Toast.makeText(activity.applicationContext, runBlocking { getString(message as StringResource) }, Toast.LENGTH_LONG).show()
        }, 8).invoke(PrivacySettings.PRIVACY_POLICY_URL)
    }
}
