/*
 * Compose pieces of a provider details sheet and a feedback form: content callables drawn inside
 * sheets or cards, restart callables that call their composable again, string resource accessors,
 * and a score view with a chart. Each restart class captures every argument of its composable and
 * re-invokes it with the captured changed mask passed through restartFlags, which sets bit 0; the
 * restart's own force argument is ignored. In the form, FeedbackFields binds four MutableStates to
 * feedbackForm, and FeedbackCardContent lays out the title, those fields and the Close and Send
 * buttons. SubmitAction runs the send in a coroutine that shares the pending and sent states with
 * them.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.remember
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.tordetra.dnsspeedtest.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// The app's lost lambda and content classes of the provider details sheet and the feedback form
// (ServerDetailsSheet.kt, FeedbackForm.kt), written from their callers: restart lambdas re-call the
// composable with the captured arguments; content bodies in plain Compose.

private fun restartFlags(changed: Int): Int = changed or 1

// ---- the sheet and the sections ----

/** The app's bottom sheet: ModalBottomSheet around the content column; the flag is skipPartiallyExpanded. */
object SheetHost {
    /**
     * Draws content through callColumnBlock inside a ModalBottomSheet whose state is remembered
     * with the given flag. Any dismiss request, such as a swipe or an outside tap, calls
     * onDismiss.
     */
    @JvmStatic
    fun sheet(onDismiss: Function0<Any?>, skipPartiallyExpanded: Boolean, content: ComposableBlock, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            ModalBottomSheet(
                onDismissRequest = { onDismiss() },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
            ) { callColumnBlock(content) }
        }
}

/** The call before a sheet opens (its body is not in the program; nothing to do here). */
object MiscSupport {
    @JvmStatic
    fun beginDialog(composer: Composer) {}
}

/** The sheet's parts are AnalyticsHolder's section composables. */
object DetailSections {
    /**
     * Hands every argument, including the changed and defaults masks, to sectionTitle in the same
     * order.
     */
    @JvmStatic
    fun header(title: String, flush: Boolean, compact: Boolean, composer: Composer, changed: Int, defaults: Int) =
        AnalyticsHolder.sectionTitle(title, flush, compact, composer, changed, defaults)

    @JvmStatic
    fun card(modifier: Modifier?, content: ComposableBlock, composer: Composer, changed: Int, defaults: Int) =
        AnalyticsHolder.sectionCard(modifier, content, composer, changed, defaults)

    /**
     * Passes only stats.hostState to detailsCard, not the whole stats object.
     */
    @JvmStatic
    fun infoBlock(entry: DnsProvider, stats: jn5, expanded: Boolean, composer: Composer, changed: Int, defaults: Int) =
        AnalyticsHolder.detailsCard(entry, stats.hostState, expanded, composer, changed, defaults)

    /**
     * Has no defaults mask, since summaryCard receives exactly these four arguments.
     */
    @JvmStatic
    fun actionRow(entry: DnsProvider, onAction: Function0<Any?>, composer: Composer, changed: Int) =
        AnalyticsHolder.summaryCard(entry, onAction, composer, changed)

    @JvmStatic
    fun protocolLabel(protocol: String, composer: Composer, changed: Int) = AnalyticsHolder.messageCard(protocol, composer, changed)
}

/**
 * ServerEntry and DnsProvider are one type, so either name can be passed where the other is
 * declared.
 */
typealias ServerEntry = DnsProvider

/** The screen's message host (its snackbar and scope), which the address rows' copy buttons report to. */
typealias ServerStats = jn5

/**
 * Items are untyped. scoreFor and scoreView keep only the Float entries, so any other element is
 * skipped.
 */
typealias ImmutableItems = ImmutableList<Any?>

/** statusChip's label: a rounded chip on the error container. */
object NodeTree {
    // The given modifier goes on the Surface. The text gets its own padding inside it: 12 dp
    // horizontally and 8 dp vertically.
    @JvmStatic
    fun label(text: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) = composeWith(composer) {
        Surface(modifier, color = MaterialTheme.colorScheme.errorContainer) {
            Text(
                text, Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onErrorContainer
            )
        }
    }
}

/** The sheet's body (serverDetailsSheet's content): serverDetails with the captured arguments. */
class ServerDetailsContent(
    @JvmField val entry: ServerEntry, @JvmField val scores: ImmutableItems, @JvmField val selectedKey: String,
    @JvmField val onPrimary: Function0<Any?>, @JvmField val onClose: Function0<Any?>, @JvmField val stats: ServerStats, @JvmField val onSecondary: Function0<Any?>,
    @JvmField val onAction: Function0<Any?>, @JvmField val onSelect: Fn1, @JvmField val enabled: Boolean, @JvmField val showChip: Boolean,
    @JvmField val label: String, @JvmField val isPending: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Ignores scope and changed. serverDetails receives the empty Modifier companion and a changed
     * mask of 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ServerDetailsSheet.serverDetails(
        entry, scores, selectedKey, onPrimary, onClose, stats, onSecondary, onAction, onSelect, enabled, showChip,
        Modifier, label, isPending, composer, 0
    )
}

/** The sheet's last card: the close row. */
class CloseContent(@JvmField val onClose: Function0<Any?>, @JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Narrows an Int kind with toByte, which keeps only the low eight bits, so 300 is stored as
     * 44.
     */
    constructor(onClose: Function0<Any?>, kind: Int) : this(onClose, kind.toByte())

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        // The Close label comes from the Android resource R.string.close through the androidx
        // stringResource, not from the resourceOf entries further down.
        AnalyticsHolder.navigationRow(androidx.compose.ui.res.stringResource(R.string.close), onClose, currentComposer, 0)
    }
}

/**
 * Unlike ServerDetailsContent, re-runs serverDetails with its captured modifier and changed mask
 * instead of the empty Modifier and 0.
 */
class ServerDetailsRestart(
    @JvmField val entry: ServerEntry, @JvmField val scores: ImmutableItems, @JvmField val selectedKey: String,
    @JvmField val onPrimary: Function0<Any?>, @JvmField val onClose: Function0<Any?>, @JvmField val stats: ServerStats, @JvmField val onSecondary: Function0<Any?>,
    @JvmField val onAction: Function0<Any?>, @JvmField val onSelect: Fn1, @JvmField val enabled: Boolean, @JvmField val showChip: Boolean,
    @JvmField val modifier: Modifier, @JvmField val label: String, @JvmField val isPending: Boolean, @JvmField val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ServerDetailsSheet.serverDetails(
        entry, scores, selectedKey, onPrimary, onClose, stats, onSecondary, onAction, onSelect, enabled, showChip,
        modifier, label, isPending, composer, restartFlags(changed)
    )
}

/**
 * Holds two masks, and only changed goes through restartFlags; changed1 reaches serverDetailsSheet
 * as captured. For example, a changed of 6 becomes 7, while a changed1 of 6 stays 6.
 */
class SheetRestart(
    @JvmField val entry: ServerEntry, @JvmField val scores: ImmutableItems, @JvmField val selectedKey: String,
    @JvmField val onDismiss: Function0<Any?>, @JvmField val onPrimary: Function0<Any?>, @JvmField val onClose: Function0<Any?>, @JvmField val stats: ServerStats,
    @JvmField val onSecondary: Function0<Any?>, @JvmField val onAction: Function0<Any?>, @JvmField val onSelect: Fn1, @JvmField val enabled: Boolean,
    @JvmField val showChip: Boolean, @JvmField val label: String, @JvmField val isPending: Boolean,
    @JvmField val changed: Int, @JvmField val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ServerDetailsSheet.serverDetailsSheet(
        entry, scores, selectedKey, onDismiss, onPrimary, onClose, stats, onSecondary, onAction, onSelect, enabled,
        showChip, label, isPending, composer, restartFlags(changed), changed1
    )
}

/** The restart of the modifier-only composables: kind 2 pendingCard, 3 statusChip. */
class ModifierRestart(@JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    /**
     * Uses the same toByte narrowing as CloseContent's Int constructor.
     */
    constructor(modifier: Modifier, changed: Int, kind: Int) : this(modifier, changed, kind.toByte())

    /**
     * Any kind other than 2 selects statusChip, so a stored 3 and any other value, say 9, both
     * draw statusChip.
     */
    override fun invoke(composer: Composer, force: Int) = when (kind.toInt()) {
        2 -> ServerDetailsSheet.pendingCard(modifier, composer, restartFlags(changed))
        else -> ServerDetailsSheet.statusChip(modifier, composer, restartFlags(changed))
    }
}

// ---- the feedback form ----

/** One choice of the form's option selector. */
class LabeledOption(@JvmField val value: Any?, @JvmField val label: String)

object InputOptions {
    /**
     * A single KeyboardOptions instance with sentence capitalization, built once and shared by
     * every field that uses it.
     */
    @JvmField
    val standard = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
}

/** What the form sends: the kind, the text and whether the device info goes with it. */
class FeedbackReport(@JvmField val kind: FeedbackKind, @JvmField val message: String, @JvmField val withDeviceInfo: Boolean)

/** The form's body: feedbackForm over the dialog's states. */
class FeedbackFields(
    @JvmField val kind: MutableState<Any?>, @JvmField val text: MutableState<Any?>, @JvmField val withDeviceInfo: MutableState<Any?>, @JvmField val sent: MutableState<Any?>
) : (Composer, Int) -> Unit {
    /**
     * Reads each state's current value through a cast, so a state holding another type throws
     * ClassCastException. Each setter lambda writes straight back into its own state, and the mask
     * passed is 0.
     */
    override fun invoke(composer: Composer, changed: Int) = FeedbackForm.feedbackForm(
        kind.value as FeedbackKind, { kind.value = it }, text.value as String, { text.value = it },
        withDeviceInfo.value as Boolean, { withDeviceInfo.value = it }, sent.value as Boolean, composer, 0
    )
}

/** The form's card: the device info switch. */
class SubmitContent(@JvmField val onChange: Fn1, @JvmField val checked: Boolean, @JvmField val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Uses the same toByte narrowing as the other Int constructors.
     */
    constructor(onChange: Fn1, checked: Boolean, kind: Int) : this(onChange, checked, kind.toByte())

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label the Row's remaining width, which pushes the switch to the
            // end.
            Text(
                stringResource(feedbackDeviceInfo.value), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium
            )
            // checked is fixed at construction, so the switch shows a new position only when a
            // SubmitContent with the new value is composed. A tap just reports the new value to
            // onChange.
            Switch(checked = checked, onCheckedChange = { onChange(it) })
        }
    }
}

/**
 * Send: with at least 10 trimmed characters, marks the dialog busy and sends the report in the
 * dialog's scope; once sent, the thank-you note shows and the dialog closes.
 */
class SubmitAction(
    @JvmField val canSubmit: Boolean, @JvmField val scope: CoroutineScope, @JvmField val pending: MutableState<Any?>, @JvmField val sent: MutableState<Any?>,
    @JvmField val onSubmit: Fn1, @JvmField val onDismiss: Function0<Any?>, @JvmField val kind: MutableState<Any?>, @JvmField val text: MutableState<Any?>,
    @JvmField val withDeviceInfo: MutableState<Any?>
) : () -> Any? {
    /**
     * canSubmit is fixed when the action is built. When it is false, a tap does nothing and no
     * state changes.
     */
    override fun invoke(): Any? {
        if (canSubmit) {
            // Set before the launch, so Send, which needs pending to be false, is disabled before
            // the coroutine starts.
            pending.value = true
            scope.launch {
                // The report reads kind, text and withDeviceInfo when the coroutine runs, not when
                // the action was built.
                onSubmit(FeedbackReport(kind.value as FeedbackKind, text.value as String, withDeviceInfo.value as Boolean))
                // These run only after onSubmit returns. If onSubmit throws, the coroutine ends
                // before them, leaving pending true and sent unchanged.
                pending.value = false
                sent.value = true
                // Keeps the sent state showing for 1500 ms before closing. If the scope is
                // cancelled during the delay, onDismiss is not called.
                delay(1500)
                onDismiss()
            }
        }
        return Unit
    }
}

/** The feedback sheet's content: the title, the form, then Close and Send (Send needs a valid text and no send running). */
class FeedbackCardContent(
    @JvmField val fields: ComposableBlock, @JvmField val submit: Function0<Any?>, @JvmField val onDismiss: Function0<Any?>, @JvmField val canSubmit: Boolean,
    @JvmField val pending: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Ignores scope and changed. The title uses the send_feedback resource, and the Send label
     * uses feedback_send.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(
            stringResource(resourceOf("send_feedback").value), Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.titleLarge
        )
        // The fields block sits between the title and the button row.
        callBlock(fields)
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(R.string.close)) }
            // Send needs canSubmit and a false pending. A null or non-Boolean value in pending
            // makes the cast throw.
            Button(onClick = { submit() }, enabled = canSubmit && !(pending.value as Boolean)) {
                Text(stringResource(resourceOf("feedback_send").value))
            }
        }
    }
}

/**
 * Captures plain values rather than the states, so the restart redraws the form with the values it
 * was built with.
 */
class FeedbackRestart(
    @JvmField val kind: FeedbackKind, @JvmField val onKindChange: Fn1, @JvmField val text: String, @JvmField val onTextChange: Fn1,
    @JvmField val withDeviceInfo: Boolean, @JvmField val onDeviceInfoChange: Fn1, @JvmField val sent: Boolean, @JvmField val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = FeedbackForm.feedbackForm(
        kind, onKindChange, text, onTextChange, withDeviceInfo, onDeviceInfoChange, sent, composer, restartFlags(changed)
    )
}

/**
 * Whatever kind holds, invoke calls feedbackDialog with onDismiss, onSubmit and the changed mask
 * with bit 0 set.
 */
class DialogRestart(@JvmField val onDismiss: Function0<Any?>, @JvmField val onSubmit: Fn1, @JvmField val changed: Int, @JvmField val kind: Byte) : (Composer, Int) -> Unit {
    constructor(onDismiss: Function0<Any?>, onSubmit: Fn1, changed: Int, kind: Int) : this(onDismiss, onSubmit, changed, kind.toByte())

    override fun invoke(composer: Composer, force: Int) = FeedbackForm.feedbackDialog(onDismiss, onSubmit, composer, restartFlags(changed))
}

/** The kind selector: one chip per option. */
fun UiKit.optionSelector(options: List<Any?>, selected: Any?, onChange: Fn1, modifier: Modifier?, color: Long, selectedColor: Long, composer: Composer, changed: Int) =
    composeWith(composer) {
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in options) {
                // Each item must be a LabeledOption, or the cast throws ClassCastException.
                val option = item as LabeledOption
                // A chip counts as selected when its value == selected. A tap passes the chip's
                // value to onChange, even when that value is already selected.
                FilterChip(option.value == selected, { onChange(option.value) }, { Text(option.label) })
            }
        }
    }

/** The message field: an outlined text field of minLines lines. */
fun UiKit.inputField(
    text: String, onChange: Fn1, modifier: Modifier, options: KeyboardOptions, minLines: Int, singleLine: Boolean,
    composer: Composer, changed: Int, defaults: Int
) = composeWith(composer) {
    // The caller's modifier gets 16 dp of horizontal padding appended, and minLines and singleLine
    // reach the field unchanged.
    OutlinedTextField(
        text, { onChange(it) }, modifier.padding(horizontal = 16.dp), keyboardOptions = options, singleLine = singleLine,
        minLines = minLines
    )
}

// ---- strings (Res.string accessors; keys chosen by their use) ----

private val feedbackDeviceInfo = resourceOf("feedback_device_info")
/**
 * Each resourceOf call runs once, when the file's properties are initialized. The Strings getters
 * below return these same objects rather than looking the keys up again.
 */
private val feedbackBug = resourceOf("feedback_bug")
private val feedbackFeature = resourceOf("feedback_feature")
private val feedbackInfoBug = resourceOf("feedback_info_bug")
private val feedbackInfoFeature = resourceOf("feedback_info_feature")
private val feedbackMinLength = resourceOf("feedback_min_length")
private val feedbackSent = resourceOf("feedback_sent")
/**
 * Backs badgeLabel, the text of statusChip.
 */
private val markedBadge = resourceOf("max_consecutive_timeouts")

val Strings.bugOption get() = feedbackBug
val Strings.featureOption get() = feedbackFeature
val Strings.bugHint get() = feedbackInfoBug
val Strings.featureHint get() = feedbackInfoFeature
val Strings.minLengthHint get() = feedbackMinLength
val Strings.sentNotice get() = feedbackSent

/** statusChip's text: the provider was skipped after too many timeouts in a row. */
val Strings.badgeLabel get() = markedBadge

/** The sheet's section titles: the addresses, the score and the protocol. */
private val generalHeaderText = resourceOf("label_server")
private val scoreHeaderText = resourceOf("sorting_mode")
private val protocolHeaderText = resourceOf("type")

/**
 * Each DetailStrings getter returns the value created once above.
 */
val DetailStrings.generalHeader get() = generalHeaderText
val DetailStrings.scoreHeader get() = scoreHeaderText
val DetailStrings.protocolHeader get() = protocolHeaderText

// ---- the score ----

object UiHelpers {
    /** The provider's score: the chosen statistic of its latencies of the last test. */
    @JvmStatic
    fun scoreFor(statistic: String, scores: ImmutableItems): Float = LatencyStats.computeStatistic(statistic, scores.filterIsInstance<Float>())
}

object Extras {
    /**
     * The score section: the statistic and its value, then the provider's latencies of each round
     * (the failed ones left out) in the results chart's type: columns ("bar") or a line ("line").
     */
    @JvmStatic
    fun scoreView(
        score: Float, scores: ImmutableItems, statistic: String, chartType: String, height: Float, composer: Composer,
        changed: Int, defaults: Int
    ) = composeWith(composer) {
        // format uses the default locale, so 12.345 shows as 12.3 ms, or as 12,3 ms where the
        // comma is the decimal separator.
        Text(
            "${LatencyStats.formatStatistic(statistic)}: ${"%.1f".format(score)} ms", Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.headlineSmall
        )
        // Drops negative values, Float.MAX_VALUE and NaN as failed rounds. For example, [12.0,
        // -1.0, MAX_VALUE, 30.5] charts as [12.0, 30.5].
        val rounds = scores.filterIsInstance<Float>().filter { it >= 0f && it != Float.MAX_VALUE }
        // When no usable rounds remain, only the text line is shown.
        if (rounds.isNotEmpty()) {
            // Any chartType other than "line", including "bar", draws columns.
            val line = chartType == "line"
            // Keyed on the list's contents and the chart type. rounds is a new list on each pass,
            // but List equality compares elements, so the model is rebuilt only when a value or
            // the type changes.
            val model = remember(rounds, line) {
                if (line) CartesianChartModel(LineCartesianLayerModel.build { series(rounds) })
                else CartesianChartModel(ColumnCartesianLayerModel.build { series(rounds) })
            }
            CartesianChartHost(
                rememberCartesianChart(
                    if (line) rememberLineCartesianLayer() else rememberColumnCartesianLayer(),
                    startAxis = VerticalAxis.rememberStart(), bottomAxis = HorizontalAxis.rememberBottom()
                ),
                model, Modifier.fillMaxWidth().height(140.dp).padding(horizontal = 8.dp)
            )
        }
    }
}

/** pendingCard's content: a query of the last test got no answer. */
class PendingContent : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(
            stringResource(MoreStrings.idleText.value), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.error
        )
    }
}
