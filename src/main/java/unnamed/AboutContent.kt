/*
 * Builds the about screen in Compose. The library list is read from the AboutLibraries JSON raw
 * resource and sorted by name, and feedback reports are logged as an analytics event bundle.
 * AboutScreen joins these with a feedback dialog, a licence dialog and link opening, all driven by
 * remembered state. AboutContent adapts the screen to a plain (Composer, Int) function that
 * renders it inside AppTheme.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.tordetra.dnsspeedtest.R
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource
import com.mikepenz.aboutlibraries.Libs

// ---- open-source licences (R.raw.aboutlibraries, the AboutLibraries JSON format) ----

/** One licence of the libraries file: its name, address and text. */
class LicenseInfo(@JvmField val id: String, @JvmField val name: String, @JvmField val url: String?, @JvmField val content: String?)

/** One library of the libraries file. */
class LibraryInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val version: String?,
    @JvmField val website: String?,
    @JvmField val licenses: List<LicenseInfo>
)

/**
 * Reads the libraries file that the AboutLibraries plugin generates (res/raw/aboutlibraries.json)
 * through aboutlibraries-core.
 */
object LicenseReader {
    @JvmStatic
    fun read(context: Context): List<LibraryInfo> {
        // The whole raw file is read into one string, and use closes the reader even if reading
        // throws.
        val text = context.resources.openRawResource(R.raw.aboutlibraries).bufferedReader().use { it.readText() }
        return parse(text)
    }

    /**
     * Maps each library to a LibraryInfo, using the unique id when the name is empty and each
     * licence's hash as its id, then sorts case-insensitively by name, so "okhttp" comes before
     * "Room".
     */
    @JvmStatic
    fun parse(json: String): List<LibraryInfo> =
        Libs.Builder().withJson(json).build().libraries.map { library ->
            LibraryInfo(
                library.uniqueId, library.name.ifEmpty { library.uniqueId }, library.artifactVersion, library.website,
                library.licenses.map { LicenseInfo(it.hash, it.name, it.url, it.licenseContent) }
            )
        }.sortedBy { it.name.lowercase() }
}

// ---- the feedback form ----

enum class FeedbackKind { BUG, FEATURE }

/** Where a feedback report goes: the app's analytics service (an event with kind, message and, if chosen, device info). */
object Feedback {
    /**
     * Joins the OS release, SDK level, maker, model and the app's version name into one line.
     */
    @JvmStatic
    fun deviceInfo(): String = "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT}), ${Build.MANUFACTURER} ${Build.MODEL}, app ${BuildInfo.versionName()}"

    /**
     * Fills a bundle with the lower-cased kind ("bug" or "feature"), the trimmed message and, if
     * asked, the device line, then logs it as a "feedback" event; it returns true once logEvent
     * returns.
     */
    @JvmStatic
    fun submit(report: FeedbackReport): Boolean {
        val params = Bundle()
        params.putString("kind", report.kind.name.lowercase())
        params.putString("message", report.message.trim())
        if (report.withDeviceInfo) params.putString("device", deviceInfo())
        analytics.Analytics.instance().logEvent(params, "feedback")
        return true
    }
}

// ---- the about screen ----

/**
 * AboutActivity's screen: the version header, the feedback form, the privacy policy, the open-source
 * libraries with their licences (a licence's text opens in a dialog) and the "made by" line.
 */
class AboutContent(@JvmField val activity: ComponentActivity, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    /**
     * Renders AboutScreen inside AppTheme with the composer it is given.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        AppTheme { AboutScreen(activity) }
    }
}

@Composable
private fun AboutScreen(activity: ComponentActivity) {
    val context = LocalContext.current
    // remember keeps the parsed list across recompositions, so the raw file is read only when the
    // screen enters the composition.
    val libraries = remember { LicenseReader.read(context) }
    // These two flags drive the dialogs at the end, and setting either one recomposes the screen
    // to show or hide its dialog.
    var feedback by remember { mutableStateOf(false) }
    var shownLicense by remember { mutableStateOf<LicenseInfo?>(null) }
    // The scaffold's back action finishes the activity.
    SettingsScaffold(stringResource(resourceOf("licenses").value), { activity.finish() }) {
        AnalyticsHolder.versionHeader(appIconBlock as Function2<Any?, Any?, Any?>, currentComposer, 0)
        AnalyticsHolder.linkCard(stringResource(resourceOf("send_feedback").value), stringResource(resourceOf("send_feedback_description").value),
            NavIcons.chevron(), { feedback = true }, Modifier, currentComposer, 0)
        Spacer(Modifier.height(12.dp))
        // The privacy card shows the policy address as its subtitle and opens it through openLink.
        AnalyticsHolder.linkCard(stringResource(resourceOf("view_privacy_policy_in_web_browser").value), PrivacySettings.PRIVACY_POLICY_URL,
            NavIcons.chevron(), { openLink(activity, PrivacySettings.PRIVACY_POLICY_URL) }, Modifier, currentComposer, 0)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(resourceOf("licenses").value), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 8.dp))
        Text(stringResource(resourceOf("show_libraries_used_in_the_app").value), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp))
        libraries.forEach { library ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                Column(
                    Modifier.fillMaxWidth().clickable {
                        // A tap first shows the first licence's text in the dialog, then falls
                        // back to the library website and then to the licence URL; with none of
                        // these the tap does nothing.
                        val license = library.licenses.firstOrNull()
                        when {
                            !license?.content.isNullOrEmpty() -> shownLicense = license
                            !library.website.isNullOrEmpty() -> openLink(activity, library.website)
                            !license?.url.isNullOrEmpty() -> openLink(activity, license.url)
                        }
                    }.padding(12.dp)
                ) {
                    Text(library.name, style = MaterialTheme.typography.titleSmall)
                    // The detail line joins the version and the comma-separated licence names with
                    // a dot; a null version or no licences drops that part, and if both are
                    // missing the line is left out.
                    val details = listOfNotNull(library.version, library.licenses.joinToString(", ") { it.name }.ifEmpty { null })
                    if (details.isNotEmpty()) {
                        Text(details.joinToString("  ·  "), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Text(stringResource(resourceOf("made_in").value), style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(8.dp))
    }
    if (feedback) {
        // Dismissing the dialog clears the flag, and the submit callback casts the report to
        // FeedbackReport before passing it to Feedback.submit.
        FeedbackForm.feedbackDialog({ feedback = false }, { report -> Feedback.submit(report as FeedbackReport) }, currentComposer, 0)
    }
    // Copying the state into a local lets the null check smart-cast it for the dialog body.
    val license = shownLicense
    if (license != null) {
        // Both dismissal paths clear shownLicense, and the licence text scrolls because it can be
        // long.
        AlertDialog(
            onDismissRequest = { shownLicense = null },
            confirmButton = { TextButton(onClick = { shownLicense = null }) { Text(androidx.compose.ui.res.stringResource(R.string.close)) } },
            title = { Text(license.name) },
            text = { Text(license.content ?: "", Modifier.verticalScroll(rememberScrollState())) }
        )
    }
}

/** Opens an address with AppDispatchLambda's link opener (kind 8); its messages show as toasts. */
private fun openLink(activity: ComponentActivity, url: String) {
    // Builds an AppDispatchLambda of kind 8 and passes it the address; its callback resolves a
    // StringResource with runBlocking, which blocks the calling thread, and shows the result as a
    // long toast.
    AppDispatchLambda(activity, { message: Any? ->
        Toast.makeText(activity.applicationContext, runBlocking { getString(message as StringResource) }, Toast.LENGTH_LONG).show()
    }, 8).invoke(url)
}
