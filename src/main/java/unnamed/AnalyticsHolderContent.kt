package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

// The app's own classes that AnalyticsHolder.kt's settings/about composables build: restart
// lambdas (re-call the composable with the captured arguments), content bodies (plain Compose),
// the string and icon holders, the settings holder, and the small merged lambdas.

// ---- calling Compose with an explicit composer ----

/**
 * Runs [content] in the composition of [composer] (a compiled composable lambda is a
 * (Composer, Int) function; changed 0 lets it skip on its own).
 */
@Suppress("UNCHECKED_CAST")
internal fun composeWith(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/** Invokes a composable block given as a (Composer, Int) function from composable code. */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun callBlock(block: Any) {
    (block as (Composer, Int) -> Any?).invoke(currentComposer, 0)
}

/** Invokes a composable ColumnScope block (ColumnScope, Composer, Int) from composable code. */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun ColumnScope.callColumnBlock(block: Any) {
    // A ComposableLambda is called through its Function3 member: a Kotlin cast to a function type checks the
    // arity, which is 2 for it.
    if (block is ComposableLambda) {
        block.invoke(this, currentComposer, 0)
    } else {
        (block as (ColumnScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
    }
}

private fun restartFlags(changed: Int): Int = changed or 1

// ---- strings (Compose resources, Res.string accessors) ----

private fun res(key: String): Lazy<StringResource> = resourceOf(key)

/** Res.string accessors AnalyticsHolder.kt reads (`.value as StringResource`); keys guessed by role. */
object Strings {
    /** versionHeader's title. */
    @JvmField val headerTitle = res("app_name")
    /** copyRow's copy button label. */
    @JvmField val actionLabel = res("copied_to_clipboard_action")
    /** copyRow's "copied" message, formatted with the row's title. */
    @JvmField val actionMessage = res("copied_to_clipboard")
    @JvmField val tertiaryMainLabel = res("adblock_primary")
    @JvmField val tertiaryAltLabel = res("adblock_secondary")
}

/** The texts of the content bodies below (same kind of accessors). */
private object BodyStrings {
    val noticeBody = res("interception_hint_body")
    val dontShow = res("interception_hint_dont_show")
    val cacheAction = res("interception_hint_action")
    val cacheDescription = res("interception_cache_desc")
    val pingAction = res("interception_hint_action_ping")
    val pingDescription = res("interception_ping_desc")
    val serversActive = res("servers_active_count")
    val settings = res("settings")
    val appearance = res("theme_and_visual_preferences")
    val testSettings = res("test_settings")
    val serverManagement = res("server_management")
    val serverManagementDescription = res("server_management_description")
    val usageData = res("usage_data")
    val usageStats = res("usage_stats_title")
    val sendFeedback = res("send_feedback")
    val sendFeedbackDescription = res("send_feedback_description")
    val licenses = res("licenses")
    val licensesDescription = res("show_libraries_used_in_the_app")
    val privacy = res("view_privacy_policy_in_web_browser")
    val querySettings = res("query_settings")
    val startPurchase = res("start_purchase")
}

// ---- app data ----

/** A DNS provider, as the detail cards show it. */
typealias DetailRecord = DnsProvider

/** The malware-filtering servers, the family-filter servers and the ad-blocking servers. */
val DnsProvider.primaryMain: String get() = primaryMalwareDns
val DnsProvider.primaryAlt: String get() = secondaryMalwareDns
val DnsProvider.secondaryMain: String get() = primaryFamilyDns
val DnsProvider.secondaryAlt: String get() = secondaryFamilyDns
val DnsProvider.tertiaryMain: String get() = primaryAdblockDns
val DnsProvider.tertiaryAlt: String get() = secondaryAdblockDns

/** Where the copy action reports "copied": the screen's snackbar host. */
typealias MessageHost = SnackbarHostState

/** The navigation object settingsScreen passes through (only compared for changes). */
typealias Navigator = Any

/** A labelled value with its icon (one row of detailsCard). */
data class LabeledEntry(val label: StringResource, val value: String, val icon: ImageVector)

/** The build shown under the title of versionHeader. */
object BuildInfo {
    /** "debug" for a debuggable build, otherwise no label. */
    @JvmField
    val buildLabel: Lazy<String?> = lazy {
        val app = AppHolder.application ?: return@lazy null
        if ((app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) "debug" else null
    }

    @JvmStatic
    fun versionName(): String {
        val app = AppHolder.application ?: return "unknown"
        return try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }
    }
}

/**
 * App colors: the action panel's container and the notice's accent (unboxed). AnalyticsHolder.kt named
 * this holder Palette, which CommonUtils2.kt used for the ColorScheme; its two lines say PaletteColors.
 */
object PaletteColors {
    @JvmField
    val PANEL: Long = Color(0xFFFFF3E0).value.toLong()

    @JvmField
    val ACCENT: Long = Color(0xFFFFA000).value.toLong()
}

object ScreenInfo {
    /** A screen at least 600 dp wide (the grid layout of settingsLayout). */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun isWide(composer: Composer): Boolean = composer.consume(LocalConfiguration).screenWidthDp >= 600
}

// ---- icons (Material paths; material-icons is not a dependency) ----

internal fun icon(name: String, path: String, autoMirror: Boolean = false): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
        .addPath(addPathNodes(path), fill = SolidColor(Color.Black))
        .build()

object PrimaryIcons {
    private val shield by lazy { icon("Filled.Security", "M12,1L3,5v6c0,5.55 3.84,10.74 9,12 5.16,-1.26 9,-6.45 9,-12L21,5l-9,-4z") }

    /** The malware-protection icon. */
    @JvmStatic
    fun primaryIcon(): ImageVector = shield
}

private val familyIcon by lazy {
    icon("Filled.People", "M16,11c1.66,0 2.99,-1.34 2.99,-3S17.66,5 16,5c-1.66,0 -3,1.34 -3,3s1.34,3 3,3zM8,11c1.66,0 2.99,-1.34 2.99,-3S9.66,5 8,5C6.34,5 5,6.34 5,8s1.34,3 3,3zM8,13c-2.33,0 -7,1.17 -7,3.5L1,19h14v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5zM16,13c-0.29,0 -0.62,0.02 -0.97,0.05 1.16,0.84 1.97,1.97 1.97,3.45L17,19h6v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5z")
}

private val blockIcon by lazy {
    icon("Filled.Block", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM4,12c0,-4.42 3.58,-8 8,-8 1.85,0 3.55,0.63 4.9,1.69L5.69,16.9C4.63,15.55 4,13.85 4,12zM12,20c-1.85,0 -3.55,-0.63 -4.9,-1.69L18.31,7.1C19.37,8.45 20,10.15 20,12c0,4.42 -3.58,8 -8,8z")
}

/** The family-filter icon (R8 put the getter into LaunchUtils). */
fun LaunchUtils.secondaryIcon(): ImageVector = familyIcon

/** The ad-blocking icon (R8 put the getter into Toolkit). */
fun Toolkit.tertiaryIcon(): ImageVector = blockIcon

object NavIcons {
    private val chevronIcon by lazy { icon("AutoMirrored.Filled.KeyboardArrowRight", "M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z", true) }

    @JvmStatic
    fun chevron(): ImageVector = chevronIcon
}

object AlertIcons {
    @JvmField
    val warning: Lazy<ImageVector> = lazy { icon("Filled.Warning", "M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z") }
}

private val copyIcon by lazy {
    icon("Filled.ContentCopy", "M16,1L4,1c-1.1,0 -2,0.9 -2,2v14h2L4,3h12L16,1zM19,5L8,5c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h11c1.1,0 2,-0.9 2,-2L21,7c0,-1.1 -0.9,-2 -2,-2zM19,21L8,21L8,7h11v14z")
}

// ---- settings holder ----

/** One stored switch of the settings holder. */
class PreferenceValue(initial: Boolean) {
    @JvmField
    val flow = MutableStateFlow<Any?>(initial)

    fun set(value: Boolean) {
        flow.value = value
    }
}

/** The settings the settings/about composables read: whether to ask before an action, usage data. */
class AppPreferences {
    @JvmField
    val confirmSetting = PreferenceValue(true)

    @JvmField
    val usageData = PreferenceValue(true)
}

object Preferences {
    private val instance = AppPreferences()

    @JvmStatic
    fun current(): AppPreferences = instance
}

val LocalAppPreferences = staticCompositionLocalOf { Preferences.current() }

object Providers {
    /** CompositionLocalProvider(LocalAppPreferences provides prefs, content). */
    @JvmStatic
    fun withPreferences(prefs: AppPreferences, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) {
            CompositionLocalProvider(LocalAppPreferences provides prefs) { callBlock(content) }
        }
}

/** The app's dialog: Dialog(onDismiss) around content; the flag is dismissOnClickOutside (mask bit 2: true). */
fun CommonOps.dialog(onDismiss: Function0<Any?>, dismissOnClickOutside: Boolean, content: ComposableLambda, composer: Composer, changed: Int, mask: Int) =
    composeWith(composer) {
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(dismissOnClickOutside = if ((mask and 2) != 0) true else dismissOnClickOutside)
        ) { callBlock(content) }
    }

/** A tooltip around content (Utils.kt's ColorValue: label, modifier, content). */
fun Toolkit.withTooltip(label: String, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
    ColorValue(label, modifier, content, composer, changed, defaults)

object PointerChecks {
    /** The change went down in this event. */
    @JvmStatic
    fun isPressed(change: PointerInputChange): Boolean = change.changedToDown()
}

// ---- markers and small merged lambdas ----

/** An identity marker (R8 merged several into one class; only identity is used). */
class DefaultMarker @JvmOverloads constructor(@JvmField val kind: Byte = 0)

/** The decompiler lost both class literals of typeBinding; these stand for them. */
class TargetType

class SourceType

/** A binding of a target type to a source type with its converter (nothing in the tree reads it). */
class TypeBinding(@JvmField val target: Class<*>, @JvmField val source: Class<*>, @JvmField val converter: Any)

/** SharedFunctions(3): the converter of typeBinding (identity). */
fun SharedFunctions(kind: Byte): (Any?) -> Any? = { it }

/** A merged lambda of unknown body (nothing in the tree reads defaultOption). */
class OptionLambda(@JvmField val kind: Byte)

/** An int state (newEmptyState starts it at 0). */
typealias CounterState = MutableIntState

fun CounterState(value: Int): MutableIntState = mutableIntStateOf(value)

/** The alignment of the grid's spaced arrangement: start/top (offset 0). */
class AlignLambda(@JvmField val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = 0
}

/** AnalyticsHolder.defaultContent's block: the empty content. */
class PlaceholderContent(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}

/** Opens the dialog: state.value = true (kinds 15, 16). */
class ToggleLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}

/** Closes the dialog: state.value = false, whatever the answer (kind 25). */
class CloseLambda(@JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        state.value = false
    }
}

/** Runs both actions, first then second. */
class ConfirmLambda(@JvmField val first: Function0<Any?>, @JvmField val second: Function0<Any?>, @JvmField val kind: Byte) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}

/** Closes the dialog, then runs both actions when the answer is true (kind 22). */
class DismissLambda(@JvmField val first: Function0<Any?>, @JvmField val second: Function0<Any?>, @JvmField val state: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        state.value = false
        if (answer == true) {
            first()
            second()
        }
    }
}

/** The dialog's dismiss: stores the checkbox when it changed, then answers with it. */
class ConfirmAction(
    @JvmField val initial: Boolean,
    @JvmField val prefs: AppPreferences,
    @JvmField val onResult: Fn1,
    @JvmField val checked: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        val value = checked.value as Boolean
        if (value != initial) {
            prefs.confirmSetting.set(value)
        }
        onResult(value)
    }
}

// ---- restart lambdas ----

class HeaderRestart(@JvmField val content: Function2<Any?, Any?, Any?>, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.versionHeader(content, composer, restartFlags(changed))
}

class DetailsRestart(@JvmField val details: DetailRecord, @JvmField val host: MessageHost, @JvmField val showAll: Boolean, @JvmField val changed: Int, @JvmField val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AnalyticsHolder.detailsCard(details, host, showAll, composer, restartFlags(changed), defaults)
}

class CardRestart(@JvmField val modifier: Modifier?, @JvmField val content: ComposableLambda, @JvmField val changed: Int, @JvmField val defaults: Int, @JvmField val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.sectionCard(modifier, content, composer, restartFlags(changed), defaults)
}

class RowRestart(@JvmField val title: String, @JvmField val onClick: Function0<Any?>, @JvmField val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.navigationRow(title, onClick, composer, restartFlags(changed))
}

/** sectionDivider's restart lambda (changed, defaults, thick) is the first commit's ActionInvoker. */
typealias DividerRestart = ActionInvoker

class TitleRestart(@JvmField val changed: Int, @JvmField val defaults: Int, @JvmField val title: String, @JvmField val flush: Boolean, @JvmField val compact: Boolean) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.sectionTitle(title, flush, compact, composer, restartFlags(changed), defaults)
}

class SummaryRestart(@JvmField val details: DetailRecord, @JvmField val onOpen: Function0<Any?>, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.summaryCard(details, onOpen, composer, restartFlags(changed))
}

/** Kind 3: messageCard's restart; kind 1: the selectable text of copyRow. */
class TextLambda private constructor(@JvmField val text: String, @JvmField val changed: Int, @JvmField val kind: Byte, unused: Unit?) : (Composer, Int) -> Unit {
    constructor(text: String, changed: Int, kind: Byte) : this(text, changed, kind, null)

    constructor(text: String, kind: Byte) : this(text, 0, kind, null)

    override fun invoke(composer: Composer, force: Int) {
        when (kind.toInt()) {
            3 -> AnalyticsHolder.messageCard(text, composer, restartFlags(changed))
            else -> composeWith(composer) { Text(text, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}

class CopyRowRestart(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val host: MessageHost,
    @JvmField val icon: ImageVector?,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.copyRow(title, value, host, icon, composer, restartFlags(changed), defaults)
}

/** Kind 10: actionButtons(first = b, second = c, modifier = a); kind 11: confirmDialog(a, b, c). */
class ActionRestart(@JvmField val kind: Byte, @JvmField val changed: Int, @JvmField val a: Any?, @JvmField val b: Function0<Any?>, @JvmField val c: Function0<Any?>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 10) {
            AnalyticsHolder.actionButtons(b, c, a as Modifier, composer, restartFlags(changed))
        } else {
            AnalyticsHolder.confirmDialog(a as Fn1, b, c, composer, restartFlags(changed))
        }
    }
}

class MenuRestart(
    @JvmField val dialogPrimary: Function0<Any?>,
    @JvmField val dialogSecondary: Function0<Any?>,
    @JvmField val firstAction: Function0<Any?>,
    @JvmField val secondAction: Function0<Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        AnalyticsHolder.actionMenu(dialogPrimary, dialogSecondary, firstAction, secondAction, modifier, composer, restartFlags(changed))
}

class NoticeRestart(@JvmField val enabled: Boolean, @JvmField val onToggle: Fn1, @JvmField val onPrimary: Function0<Any?>, @JvmField val onSecondary: Function0<Any?>, @JvmField val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.noticeSection(enabled, onToggle, onPrimary, onSecondary, composer, restartFlags(changed))
}

/**
 * Kind 11: menuAnchor's restart (onPrimary, onSecondary, anchor, changed). Kinds 13 and 14: the
 * fetch handlers of fetchOfferings (manager, request date, callback): 13 records the error result
 * and hands the error on, 14 hands the offerings on.
 */
class CapturingLambda private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
    unused: Unit?
) : (Composer, Int) -> Any?, (Any?) -> Any? {
    constructor(onPrimary: Function0<Any?>, onSecondary: Function0<Any?>, anchor: ComposableLambda, changed: Int, kind: Byte) : this(onPrimary, onSecondary, anchor, changed, kind, null)

    constructor(manager: OfferingsManager, requestDate: Date, callback: Fn1, kind: Byte) : this(manager, requestDate, callback, 0, kind, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int): Any? {
        AnalyticsHolder.menuAnchor(first as Function0<Any?>, second as Function0<Any?>, third as ComposableLambda, composer, restartFlags(changed))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        if (kind.toInt() == 13) {
            (first as OfferingsManager).trackResult(second as Date, CacheStatus.NOT_FOUND, result, null, null)
        }
        (third as Fn1).invoke(result)
        return Unit
    }
}

/**
 * 13 arguments: settingsLayout's restart. 12 arguments: settingsScreen's content (inside the
 * preferences provider).
 */
class ScreenLambda private constructor(@JvmField val args: Array<Any?>, @JvmField val changed: Int, @JvmField val restart: Boolean) : (Composer, Int) -> Unit {
    constructor(
        topFirst: Function0<Any?>, topSecond: Function0<Any?>, topThird: Function0<Any?>, bottomFirst: Function0<Any?>, modifier: Modifier, topFourth: Function0<Any?>, badgeCount: Int?, onBadgeClick: Function0<Any?>,
        bottomThird: Function0<Any?>, bottomSecond: Function0<Any?>, onBottomToggle: Fn1, headerIcon: ComposableLambda, changed: Int
    ) : this(arrayOf(topFirst, topSecond, topThird, bottomFirst, modifier, topFourth, badgeCount, onBadgeClick, bottomThird, bottomSecond, onBottomToggle, headerIcon), changed, true)

    constructor(
        onSettingChange: Fn1, firstAction: Function0<Any?>, secondAction: Function0<Any?>, thirdAction: Function0<Any?>, fourthAction: Function0<Any?>, sixthAction: Function0<Any?>, fifthAction: Function0<Any?>,
        navigator: Navigator, onToggle: Fn1, headerIcon: ComposableLambda, selection: MutableState<Any?>, visible: MutableState<Any?>
    ) : this(arrayOf(onSettingChange, firstAction, secondAction, thirdAction, fourthAction, sixthAction, fifthAction, navigator, onToggle, headerIcon, selection, visible), 0, false)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val a = args
        if (restart) {
            AnalyticsHolder.settingsLayout(
                a[0] as Function0<Any?>, a[1] as Function0<Any?>, a[2] as Function0<Any?>, a[3] as Function0<Any?>, a[4] as Modifier, a[5] as Function0<Any?>, a[6] as Int?, a[7] as Function0<Any?>,
                a[8] as Function0<Any?>, a[9] as Function0<Any?>, a[10] as Fn1, a[11] as ComposableLambda, composer, restartFlags(changed)
            )
            return
        }
        // The six actions fill the top four items and two bottom items; the usage-data switch
        // reports to onToggle. The third bottom item (settingsLayout's conditional group) is the
        // purchase entry: onSettingChange. The badge has no action here.
        val onToggle = a[8] as Fn1
        val onPurchase = a[0] as Fn1
        AnalyticsHolder.settingsLayout(
            a[1] as Function0<Any?>, a[2] as Function0<Any?>, a[3] as Function0<Any?>, a[5] as Function0<Any?>, Modifier, a[4] as Function0<Any?>, null, {},
            { onPurchase(null) }, a[6] as Function0<Any?>, onToggle, a[9] as ComposableLambda, composer, 0
        )
    }
}

class ItemRestart(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val icon: ImageVector,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.linkCard(title, subtitle, icon, onClick, modifier, composer, restartFlags(changed))
}

class GridRestart(@JvmField val items: List<Any?>, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.itemGrid(items, composer, restartFlags(changed))
}

class ScreenRestart(
    @JvmField val firstAction: Function0<Any?>,
    @JvmField val secondAction: Function0<Any?>,
    @JvmField val thirdAction: Function0<Any?>,
    @JvmField val fourthAction: Function0<Any?>,
    @JvmField val fifthAction: Function0<Any?>,
    @JvmField val sixthAction: Function0<Any?>,
    @JvmField val navigator: Navigator,
    @JvmField val onToggle: Fn1,
    @JvmField val headerIcon: ComposableLambda,
    @JvmField val onSettingChange: Fn1,
    @JvmField val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.settingsScreen(
        firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, navigator, onToggle, headerIcon, onSettingChange, composer, restartFlags(changed)
    )
}

/** Kind 19: the top bar's back button; kind 20: topBar's restart. */
class TopBarLambda private constructor(@JvmField val onBack: Function0<Any?>, @JvmField val changed: Int, @JvmField val kind: Byte, unused: Unit?) : (Composer, Int) -> Unit {
    constructor(onBack: Function0<Any?>, kind: Byte) : this(onBack, 0, kind, null)

    constructor(onBack: Function0<Any?>, changed: Int, kind: Byte) : this(onBack, changed, kind, null)

    override fun invoke(composer: Composer, force: Int) {
        if (kind.toInt() == 20) {
            AnalyticsHolder.topBar(onBack, composer, restartFlags(changed))
            return
        }
        composeWith(composer) {
            IconButton(onClick = { onBack() }) { ButtonActionLambda(0.toByte()).invoke(currentComposer, 0) }
        }
    }
}

class StepRestart(@JvmField val number: Int, @JvmField val title: String, @JvmField val subtitle: String, @JvmField val onClick: Function0<Any?>, @JvmField val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AnalyticsHolder.stepRow(number, title, subtitle, onClick, composer, restartFlags(changed))
}

// ---- content bodies ----

/** sectionCard's surface body: a column around the card's content (kind 4). */
class CardContent(@JvmField val content: ComposableLambda, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { callColumnBlock(content) }
    }
}

/** summaryCard's body: the provider's name as a row that opens it. */
class SummaryContent(@JvmField val details: DetailRecord, @JvmField val onOpen: Function0<Any?>, @JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        AnalyticsHolder.navigationRow(details.name, onOpen, composer, 0)
}

class MessageContent(@JvmField val message: String, @JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(message, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** copyRow's button: puts the value on the clipboard and shows the "copied" message. */
class CopyContent(
    @JvmField val colors: ColorScheme,
    @JvmField val scope: CoroutineScope,
    @JvmField val clipboard: ClipboardManager,
    @JvmField val value: String,
    @JvmField val host: MessageHost,
    @JvmField val label: String,
    @JvmField val message: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        IconButton(onClick = {
            clipboard.setText(AnnotatedString(value))
            scope.launch { host.showSnackbar(message) }
        }) {
            Icon(copyIcon, contentDescription = label, tint = colors.onSurfaceVariant)
        }
    }
}

/** The two numbered solution steps (kind 0 in actionButtons' panel, kind 2 in noticeSection). */
class ButtonPairContent(@JvmField val onFirst: Function0<Any?>, @JvmField val onSecond: Function0<Any?>, @JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        AnalyticsHolder.stepRow(1, stringResource(BodyStrings.cacheAction.value), stringResource(BodyStrings.cacheDescription.value), onFirst, currentComposer, 0)
        AnalyticsHolder.sectionDivider(0, 0, currentComposer, false)
        AnalyticsHolder.stepRow(2, stringResource(BodyStrings.pingAction.value), stringResource(BodyStrings.pingDescription.value), onSecond, currentComposer, 0)
    }
}

/** A switch row: "don't show again" for the notice (kind 1), usage data in the settings (kind 0 of SettingsSlot). */
@Composable
private fun switchRow(title: String, checked: Boolean, onChange: Fn1, modifier: Modifier = Modifier) {
    Row(
        modifier.fillMaxWidth().clickable { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = { onChange(it) })
    }
}

class ToggleContent(@JvmField val onToggle: Fn1, @JvmField val enabled: Boolean, @JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        switchRow(stringResource(BodyStrings.dontShow.value), enabled, onToggle)
    }
}

/** confirmDialog's body: the "don't show again" checkbox and the two actions; either closes the dialog. */
class DialogContent(
    @JvmField val onDismiss: Function0<Any?>,
    @JvmField val onPrimary: Function0<Any?>,
    @JvmField val onSecondary: Function0<Any?>,
    @JvmField val checked: MutableState<Any?>,
    @JvmField val kind: Byte
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Card {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(MoreStrings.noticeTitle.value), style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.padding(4.dp))
                Text(stringResource(BodyStrings.noticeBody.value), style = MaterialTheme.typography.bodyMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = checked.value as Boolean, onCheckedChange = { checked.value = it })
                    Text(stringResource(BodyStrings.dontShow.value), style = MaterialTheme.typography.bodyMedium)
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onSecondary(); onDismiss() }) { Text(stringResource(BodyStrings.pingAction.value)) }
                    Spacer(Modifier.width(8.dp))
                    Button(onClick = { onPrimary(); onDismiss() }) { Text(stringResource(BodyStrings.cacheAction.value)) }
                }
            }
        }
    }
}

/** The settings items: title, subtitle and icon of each kind (2-4 bottom, 5-8 top). */
private fun itemTexts(kind: Int): Pair<Lazy<StringResource>, Lazy<StringResource>> = when (kind) {
    5 -> BodyStrings.appearance to BodyStrings.settings
    6 -> BodyStrings.testSettings to BodyStrings.querySettings
    7 -> BodyStrings.serverManagement to BodyStrings.serverManagementDescription
    8 -> BodyStrings.usageStats to BodyStrings.usageData
    2 -> BodyStrings.sendFeedback to BodyStrings.sendFeedbackDescription
    3 -> BodyStrings.licenses to BodyStrings.licensesDescription
    4 -> BodyStrings.startPurchase to BodyStrings.startPurchase
    else -> BodyStrings.privacy to BodyStrings.privacy
}

/** One settings item as a grid cell (a link card filling the cell's modifier). */
class SlotContent(@JvmField val onClick: Function0<Any?>, @JvmField val kind: Byte) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        val (title, subtitle) = itemTexts(kind.toInt())
        AnalyticsHolder.linkCard(stringResource(title.value), stringResource(subtitle.value), NavIcons.chevron(), onClick, modifier, currentComposer, 0)
    }
}

@Composable
private fun usageSwitch(onToggle: Fn1, modifier: Modifier = Modifier) {
    val prefs = LocalAppPreferences.current
    val on by prefs.usageData.flow.collectAsState()
    switchRow(stringResource(BodyStrings.usageData.value), on as Boolean, { value ->
        prefs.usageData.set(value as Boolean)
        onToggle(value)
    }, modifier)
}

/** The usage-data switch as a grid cell (kind 0). */
class SettingsSlot(@JvmField val onToggle: Fn1, @JvmField val kind: Byte) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        Card(modifier) { usageSwitch(onToggle) }
    }
}

/**
 * Card bodies: kind 3 linkCard's row (title, subtitle, icon, onClick); kind 4 the four top items;
 * kind 5 the usage-data switch and the three bottom items.
 */
class CardItemsContent(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?, @JvmField val kind: Byte) :
    (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        when (kind.toInt()) {
            3 -> Row(
                Modifier.fillMaxWidth().clickable { (d as Function0<Any?>)() }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(c as ImageVector, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(a as String, style = MaterialTheme.typography.titleMedium)
                    Text(b as String, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            4 -> listOf(a, b, c, d).forEachIndexed { index, action ->
                if (index > 0) AnalyticsHolder.sectionDivider(0, 0, currentComposer, false)
                AnalyticsHolder.navigationRow(stringResource(itemTexts(5 + index).first.value), action as Function0<Any?>, currentComposer, 0)
            }
            else -> {
                usageSwitch(a as Fn1)
                listOf(b, c, d).forEachIndexed { index, action ->
                    AnalyticsHolder.sectionDivider(0, 0, currentComposer, false)
                    AnalyticsHolder.navigationRow(stringResource(itemTexts(2 + index).first.value), action as Function0<Any?>, currentComposer, 0)
                }
            }
        }
    }
}

/** The active-servers badge: "N servers active", opens the server manager. */
class BadgeContent(@JvmField val count: Int, @JvmField val onClick: Function0<Any?>) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        AnalyticsHolder.navigationRow(stringResource(BodyStrings.serversActive.value, count), onClick, currentComposer, 0)
    }
}

/** The top bar's title (the settings title). */
object BarContents {
    private val title: (Composer, Int) -> Unit = { composer, _ ->
        composeWith(composer) { Text(stringResource(BodyStrings.settings.value)) }
    }

    @JvmField
    val TITLE: ComposableLambda = ComposableBlock(-1594287321, false, title)
}

/** The notice's body text (Layouts.NOTICE_BLOCK) and menuAnchor's anchor content (Layouts.ANCHOR_BLOCK: the sort icon). */
object AnalyticsSingletons {
    private val noticeBody: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeWith(composer) {
            Text(stringResource(BodyStrings.noticeBody.value), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }

    private val anchorBody: (Composer, Int) -> Unit = { composer, _ ->
        composeWith(composer) { Icon(AnalyticsHolder.sortIcon(), contentDescription = null) }
    }

    @JvmField
    val noticeBlock: ComposableLambda = ComposableBlock(-1286301305, false, noticeBody)

    @JvmField
    val anchorBlock: ComposableLambda = ComposableBlock(1427516394, false, anchorBody)
}
