@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.DisableSelection
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import kotlin.coroutines.CoroutineContext

// The app's own classes that CommonHelpers.kt uses: the export dialog (its state, kinds and lambdas), the
// result rows and their composables, and the holders that call composables for it.

/** A sample on a time axis; sliceByRange takes lists of them sorted by time. */
interface TimedSample {
    val time: Double
}

/** The element type of CommonHelpers.emptyMessages (no member is read). */
interface ProtoElement

// CommonHelpers' static singletons of R8-merged lambda classes (kinds 18, 10, 2, 13, 27). Nothing calls them,
// so their bodies are unknown; each keeps only its kind.

class ProtoDecoderHelper(@JvmField val kind: Byte)

class ProtoEncoderHelper(@JvmField val kind: Byte)

class ProtoNullMarker(@JvmField val kind: Byte)

class ProtoSizeCache(@JvmField val kind: Byte)

class ProtoTypeRegistry(@JvmField val kind: Byte)

// ---- the export dialog (renderContent) ----

/** The export's file format; loadByKind picks the view model's export by ordinal (0 CSV, 1 JSON, 2 PDF data). */
enum class ProviderKind {
    CSV,
    JSON,
    PDF
}

/**
 * The export dialog's state, owned by the screen that shows it: the export's file waiting for the file the
 * picker returns and the name the picker suggests (AppSuspendStateTask fills both), and the last outcome
 * message, shown as a toast.
 */
class DialogModel(private val context: Context) {
    /** The export's file, waiting for the file the picker returns (AppActionLambda 18 copies it). */
    @JvmField
    val pending: MutableState<Any?> = mutableStateOf(null)

    /** The export file's name, which the picker suggests. */
    @JvmField
    val fileName: MutableState<String> = mutableStateOf("")

    /** The last outcome message (saved, failed), null when there is none. */
    @JvmField
    val message: MutableState<String?> = mutableStateOf(null)

    fun show(text: String) {
        message.value = text
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    val application: Any get() = context.applicationContext

    /** Shares the export (the file at path) as text through the system chooser titled title. */
    fun share(path: Any?, title: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, java.io.File(path as String).readText())
        context.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        /** Shows message (the failure's text; no action label, the default duration). */
        @JvmStatic
        fun show(notifier: DialogModel, message: String, actionLabel: String?, mask: Int) = notifier.show(message)
    }
}

/** loadByKind's first argument to the JSON and PDF exports: the app version (ExportData.appVersion, the PDF footer). */
object Utils {
    @JvmStatic
    fun getType(): String = BuildInfo.versionName()

    // PreferencesStore's names for the settings keys of Utils.kt. The test settings match
    // by default and meaning; USE_AMOLED, ACCENT_KEY, COLLECTED_SETTING, EXTRA_FLAG, AUTO_SYNC, LOCALE_KEY
    // are matched by type and order (a best reading).
    @JvmField val THEME_MODE = APP_THEME_KEY
    @JvmField val USE_DYNAMIC_COLOR = DYNAMIC_COLOR_KEY
    @JvmField val USE_AMOLED = USAGE_STATS_CONSENT_KEY
    @JvmField val CORNER_RADIUS = TEST_COUNT_PER_SERVER_KEY
    @JvmField val TIMEOUT_MILLIS = TIMEOUT_DURATION_KEY
    @JvmField val RETRY_COUNT = MAX_CONSECUTIVE_TIMEOUTS_KEY
    @JvmField val PAGE_SIZE = PARALLEL_QUERIES_KEY
    @JvmField val MIN_VERSION = QUERY_TYPE_KEY
    @JvmField val SHOW_BADGES = PING_KEY
    @JvmField val SHOW_LABELS = UNCACHED_TESTS_KEY
    @JvmField val ENABLE_ANIMATIONS = CACHE_CHECK_ENABLED_KEY
    @JvmField val COMPACT_MODE = INTERCEPTION_HINT_HIDDEN_KEY
    @JvmField val SHOW_HINTS = RATING_COMPLETED_KEY
    @JvmField val ACCENT_KEY = PROVIDERS_INITIALIZED_KEY
    @JvmField val CHART_STYLE = SORTING_MODE_KEY
    @JvmField val SMOOTH_SCROLL = SHOW_RANKING_KEY
    @JvmField val DEBUG_MODE = SHOW_JITTER_KEY
    @JvmField val BAR_STYLE = CHART_TYPE_KEY
    @JvmField val COLLECTED_SETTING = CURRENT_DNS_KEY
    @JvmField val EXTRA_FLAG = CRASH_REPORTS_KEY
    @JvmField val AUTO_SYNC = LAST_TELEMETRY_CONSENT_KEY
    @JvmField val LOCALE_KEY = PRIMARY_COLOR_KEY
    @JvmField val BACKUP_KEY = TEST_DOMAINS_KEY
}

/**
 * The file picker's result callback (kind 9 of an R8-merged class): the pending export goes to the picked
 * file, the outcome (savedText or failedText) to the state, and the dialog closes. No file: nothing.
 */
class PickerLambdas(
    private val state: DialogModel,
    private val savedText: String,
    private val onDismiss: Task,
    private val failedText: String,
    private val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(uri: Any?): Any? {
        require(kind == 9.toByte()) { "PickerLambdas kind $kind" }
        AppActionLambda(state.application, state.pending, { result: Any? ->
            state.show(if ((result as Result2).value !is Result.Failure) savedText else failedText)
            onDismiss.invoke()
        }, 18).invoke(uri)
        return Unit
    }
}

/** The save button: the export of the chosen kind goes to a file (AppSuspendStateTask), then the picker asks where to save it. */
class PrimaryAction(
    private val scope: CoroutineScope,
    private val kindState: MutableState<Any?>,
    private val viewModel: DnsViewModel,
    private val nameState: MutableState<Any?>,
    private val launcher: Any?,
    private val state: DialogModel,
    private val errorText: String
) : Task {
    override fun invoke(): Any {
        scope.launch {
            val save = AppSuspendStateTask(kindState, viewModel, nameState, state, state, errorText, null)
            (save as suspend CoroutineScope.() -> Any?).invoke(this)
            if (state.pending.value != null) {
                @Suppress("UNCHECKED_CAST")
                (launcher as androidx.activity.result.ActivityResultLauncher<String>).launch(state.fileName.value)
            }
        }
        return Unit
    }
}

/** The share button: loads the export of the chosen kind and shares it (chooser titled shareText), then closes. */
class SecondaryAction(
    private val scope: CoroutineScope,
    private val kindState: MutableState<Any?>,
    private val viewModel: DnsViewModel,
    private val nameState: MutableState<Any?>,
    private val shareText: String,
    private val onDismiss: Task,
    private val state: DialogModel,
    private val errorText: String
) : Task {
    override fun invoke(): Any {
        scope.launch {
            CommonHelpers.loadByKind(viewModel, nameState, kindState.value as ProviderKind).fold(
                onSuccess = { export ->
                    state.share(export, shareText)
                    onDismiss.invoke()
                },
                onFailure = { state.show(errorText) }
            )
        }
        return Unit
    }
}

/** The export dialog's body (kind 1 of an R8-merged content class): name, format choice, the three buttons. */
fun DialogContent(
    primary: Task,
    secondary: Task,
    onDismiss: Task,
    nameState: MutableState<Any?>,
    kindState: MutableState<Any?>,
    kind: Byte
): @Composable () -> Unit {
    require(kind == 1.toByte()) { "DialogContent kind $kind" }
    return {
        Surface(shape = RoundedCornerShape(28.dp), color = MaterialTheme.colorScheme.surfaceContainerHigh) {
            Column(Modifier.padding(24.dp).verticalScroll(rememberScrollState())) {
                Text(stringResource(AppStrings.exportTitle.value),
                    style = MaterialTheme.typography.headlineSmall)
                Spacer(Modifier.padding(top = 16.dp))
                OutlinedTextField(
                    value = nameState.value as String,
                    onValueChange = { nameState.value = it },
                    label = { Text(stringResource(AppStrings.nameLabel.value)) },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(Modifier.padding(top = 16.dp))
                Text(stringResource(AppStrings.formatLabel.value),
                    style = MaterialTheme.typography.titleSmall)
                for (entry in ProviderKind.entries) {
                    Row(
                        Modifier.fillMaxWidth().clickable { kindState.value = entry },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ToggleCard(kindState.value == entry) { kindState.value = entry }
                        Text(entry.name, Modifier.padding(start = 8.dp))
                    }
                }
                Spacer(Modifier.padding(top = 16.dp))
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClick = { onDismiss.invoke() }) {
                        Text(androidx.compose.ui.res.stringResource(android.R.string.cancel))
                    }
                    TextButton(onClick = { secondary.invoke() }) {
                        Text(stringResource(MoreStrings.doneText.value))
                    }
                    Button(onClick = { primary.invoke() }) {
                        Text(stringResource(AppStrings.saveLabel.value))
                    }
                }
            }
        }
    }
}

/**
 * The export dialog as the main screen opens it (its ⋮ menu): renderContent over the screen's view model
 * (the activity's DnsViewModel).
 */
@Composable
fun ResultsExportDialog(onDismiss: () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<DnsViewModel>()
    val state = remember { DialogModel(context) }
    CommonHelpers.renderContent(0, viewModel, Task { onDismiss(); Unit }, currentComposer, state)
}

/** renderToggleCard (the radio button), called as a composable. */
@Composable
private fun ToggleCard(checked: Boolean, onClick: () -> Unit) {
    CommonHelpers.renderToggleCard(checked, Task { onClick() }, Modifier, true, null, currentComposer, 0)
}

/** renderContent's restart: runs it again with the same inputs. */
class RenderContentRestart(
    private val onDismiss: Task,
    private val viewModel: DnsViewModel,
    private val state: DialogModel,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderContent(changed or 1, viewModel, onDismiss, composer, state)
}

// ---- renderLabeledItem: a text whose clicks go to the source with the character offset ----

/** The text's click handler: it gets the offset of the character clicked. */
typealias ItemSource = (Int) -> Unit

/** The text's style. */
typealias ItemDetails = TextStyle

/** renderLabeledItem's body (kind 0): the text, reporting clicks by character offset. */
fun LabeledItemContent(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    sourceState: State<*>,
    kind: Byte
): @Composable () -> Unit {
    require(kind == 0.toByte()) { "LabeledItemContent kind $kind" }
    return {
        val layout = remember { mutableStateOf<TextLayoutResult?>(null) }
        BasicText(
            text,
            modifier.pointerInput(Unit) {
                detectTapGestures { position ->
                    layout.value?.let { result ->
                        @Suppress("UNCHECKED_CAST")
                        (sourceState.value as (Int) -> Unit)(result.getOffsetForPosition(position))
                    }
                }
            },
            style = style,
            onTextLayout = { layout.value = it }
        )
    }
}

class LabeledItemRestart(
    private val source: ItemSource,
    private val modifier: Modifier,
    private val text: AnnotatedString,
    private val details: TextStyle,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderLabeledItem(source, modifier, text, details, composer, changed or 1)
}

/** The host of renderLabeledItem's content: its clicks are not text selection (DisableSelection). */
object ContentHosts {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(content: Any, composer: Composer, changed: Int) =
        CommonHelpersCalls.disableSelection(content as (Composer, Int) -> Unit, composer, changed)
}

// ---- renderToggleCard (material3 RadioButton) ----

/** RadioButton's draw block (kind 29): the ring, and the dot while its radius is above 0. */
class DrawLambdas(private val color: State<*>, private val dotRadius: State<*>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 29.toByte()) { "DrawLambdas kind $kind" }
        val draw = scope as DrawScope
        val strokeWidth = with(draw) { 2.dp.toPx() }
        val radioColor = color.value as Color
        draw.drawCircle(radioColor, with(draw) { 10.dp.toPx() } - strokeWidth / 2, style = Stroke(strokeWidth))
        val dot = dotRadius.value as Dp
        if (dot > 0.dp) {
            draw.drawCircle(radioColor, with(draw) { dot.toPx() } - strokeWidth / 2, style = Fill)
        }
        return Unit
    }
}

class ToggleCardRestart(
    private val checked: Boolean,
    private val onClick: Task?,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val colors: RadioButtonColors?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderToggleCard(checked, onClick, modifier, enabled, colors, composer, changed or 1)
}

// ---- result rows (renderDetailRows, renderProgressItem, renderCountSummary) ----

/** A result row is one query record. */
typealias ProgressItem = DnsRecord

// The record as the result rows read it: the latency (negative: no answer), the server and record type lines
// (label_server, label_type), the failure message, the extra label -> value lines, and the eight technical
// fields of the expandable section (each has a label among the app's strings; the order is a guess).

val DnsRecord.code: Long get() = latencyMs
val DnsRecord.title: String get() = server
val DnsRecord.subtitle: String get() = type
val DnsRecord.detail: String? get() = message
val DnsRecord.extras: Map<String, String> get() = details
val DnsRecord.firstExtra: Any? get() = queryId
val DnsRecord.secondExtra: Any? get() = requestSize
val DnsRecord.thirdExtra: Any? get() = answerCount
val DnsRecord.fourthExtra: Any? get() = dnsFlags
val DnsRecord.fifthExtra: Any? get() = ttl
val DnsRecord.sixthExtra: Any? get() = queryType
val DnsRecord.seventhExtra: Any? get() = request
val DnsRecord.eighthExtra: Any? get() = response

/** The result rows renderLabeledText and renderCountSummary show. */
typealias ProgressItemList = List<ProgressItem>

/** A label and its value, one line. */
@Composable
fun DetailRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(Modifier.width(8.dp))
        Text(value, style = MaterialTheme.typography.bodySmall, fontFamily = FontFamily.Monospace)
    }
}

/** The technical fields of a row, shown when expanded; a click on the header toggles. */
@Composable
fun DetailExtras(item: ProgressItem, isExpanded: Boolean, onToggle: () -> Any?) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(AppStrings.technicalDetails.value),
            Modifier.fillMaxWidth().clickable { onToggle() }.padding(vertical = 8.dp),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.primary
        )
        if (isExpanded) {
            val fields = listOf(
                AppStrings.queryIdLabel to item.firstExtra,
                AppStrings.querySizeLabel to item.secondExtra,
                AppStrings.answerCountLabel to item.thirdExtra,
                AppStrings.dnsFlagsLabel to item.fourthExtra,
                AppStrings.ttlLabel to item.fifthExtra,
                AppStrings.queryTypeLabel to item.sixthExtra,
                AppStrings.rawQueryLabel to item.seventhExtra,
                AppStrings.rawResponseLabel to item.eighthExtra
            )
            for ((label, value) in fields) {
                if (value != null) {
                    val text = if (value is ByteArray) value.joinToString(" ") { "%02x".format(it) } else value.toString()
                    DetailRow(stringResource(label.value), text)
                }
            }
        }
    }
}

/** A hint line on a tinted background. */
@Composable
fun HintChip(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier.background(MaterialTheme.colorScheme.secondaryContainer).padding(12.dp),
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSecondaryContainer
    )
}

object DetailRows {
    @JvmStatic
    fun row(label: String, value: String, composer: Composer, changed: Int) =
        CommonHelpersCalls.detailRow(label, value, composer, changed)

    @JvmStatic
    fun extras(item: ProgressItem, isExpanded: Boolean, onToggle: Task, composer: Composer, changed: Int) =
        CommonHelpersCalls.detailExtras(item, isExpanded, onToggle, composer, changed)
}

/** The hint chip, and requireLayoutNode (isPointInBounds). */
object MeasureNode {
    @JvmStatic
    fun chip(text: String, modifier: Modifier, composer: Composer, changed: Int, mask: Int) =
        CommonHelpersCalls.hintChip(text, modifier, composer, changed, mask)

    @JvmStatic
    internal fun of(node: androidx.compose.ui.node.DelegatableNode) = node.requireLayoutNode()
}

/** LayoutNode.nodes (internal): its modifier node chain. */
internal val androidx.compose.ui.node.LayoutNode.nodeChain get() = nodes

class DetailRowsRestart(
    private val item: ProgressItem,
    private val isActive: Boolean,
    private val isExpanded: Boolean,
    private val onAction: Task,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderDetailRows(item, isActive, isExpanded, onAction, composer, changed or 1)
}

/** A result card's body: the status badge, the two lines and the latency, then the detail rows. */
fun ProgressItemContent(
    item: ProgressItem,
    pending: Boolean,
    icon: ImageVector,
    color: Long,
    position: Int,
    expandedState: MutableState<Any?>
): @Composable ColumnScope.() -> Unit = { ProgressItemBody(item, pending, icon, color, position, expandedState) }

@Composable
fun ProgressItemBody(
    item: ProgressItem,
    pending: Boolean,
    icon: ImageVector,
    color: Long,
    position: Int,
    expandedState: MutableState<Any?>
) {
    val expanded = expandedState.value as Boolean
    Column(Modifier.fillMaxWidth().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            CommonHelpers.renderCircleBadge(icon, color, currentComposer, 0)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("$position. ${item.title}", style = MaterialTheme.typography.titleSmall)
                Text(item.subtitle, style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            if (item.success) {
                CommonHelpers.renderTextBlock("${item.code} ms", color, color, currentComposer, 0)
            }
        }
        // The extras section's header toggles expandedState.
        CommonHelpers.renderDetailRows(item, pending, expanded, Task { expandedState.value = !expanded; Unit },
            currentComposer, 0)
    }
}

/** renderProgressItem's restart (kind 6 of an R8-merged restart class; kind first). */
class ProgressItemRestart(
    private val kind: Byte,
    private val position: Int,
    private val changed: Int,
    private val item: ProgressItem
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        require(kind == 6.toByte()) { "ProgressItemRestart kind $kind" }
        CommonHelpers.renderProgressItem(position, item, composer, changed or 1)
    }
}

class CircleBadgeRestart(private val icon: ImageVector, private val color: Long, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderCircleBadge(icon, color, composer, changed or 1)
}

/**
 * renderTextBlock's two lambdas, one R8-merged class: the content (background, foreground, text) shows the
 * text in the foreground color; the restart (text, background, foreground, changed, kind 1) runs it again.
 */
fun TextBlockLambdas(background: Long, foreground: Long, text: String): @Composable () -> Unit =
    { TextBlockBody(text, foreground) }

fun TextBlockLambdas(text: String, background: Long, foreground: Long, changed: Int, kind: Byte): (Composer, Int) -> Unit {
    require(kind == 1.toByte()) { "TextBlockLambdas kind $kind" }
    return { composer, _ -> CommonHelpers.renderTextBlock(text, background, foreground, composer, changed or 1) }
}

@Composable
fun TextBlockBody(text: String, foreground: Long) {
    Text(
        text,
        Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = Color(foreground.toULong()),
        style = MaterialTheme.typography.labelMedium
    )
}

/** renderLabeledText's dialog body: the title, the summary and the result cards, and a close button. */
fun LabeledTextContent(label: String, items: ProgressItemList, isActive: Boolean, onDismiss: Task): @Composable () -> Unit =
    { LabeledTextBody(label, items, isActive, onDismiss) }

@Composable
fun LabeledTextBody(label: String, items: ProgressItemList, isActive: Boolean, onDismiss: Task) {
    Surface(shape = RoundedCornerShape(28.dp), color = MaterialTheme.colorScheme.surfaceContainerHigh) {
        Column(Modifier.padding(24.dp)) {
            Text(label, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.padding(top = 12.dp))
            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                CommonHelpers.renderCountSummary(items, isActive, 1, currentComposer, 0, 0)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = { onDismiss.invoke() }) {
                    Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            }
        }
    }
}

class LabeledTextRestart(
    private val label: String,
    private val items: ProgressItemList,
    private val isActive: Boolean,
    private val onDismiss: Task,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderLabeledText(label, items, isActive, onDismiss, composer, changed or 1)
}

class CountSummaryRestart(
    private val items: ProgressItemList,
    private val showHint: Boolean,
    private val columns: Int,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        CommonHelpers.renderCountSummary(items, showHint, columns, composer, changed or 1, defaults)
}

// ---- holders that call composables for CommonHelpers.kt ----

/** Compose resources' stringResource and materializeModifier (= ComposeText). */
object ComposeUtils {
    @JvmStatic
    fun resolve(resource: StringResource, composer: Composer): String = ComposeText.stringResource(resource, composer)

    @JvmStatic
    fun resolveFormatted(resource: StringResource, args: Array<Any?>, composer: Composer): String =
        ComposeText.formattedString(resource, args, composer)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ComposeText.materialize(composer, modifier)
}

object ComposeLambdas {
    /**
     * rememberComposableLambda(key, true, block). A block that is already a composable lambda (the content
     * functions above return Compose-wrapped lambdas) is used as it is: wrapped again, a receiver block
     * (ColumnScope) fails the inner Function3 cast.
     */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer) =
        if (block is androidx.compose.runtime.internal.ComposableLambda) block else q57.L(key, block, composer)

    @JvmField
    val defaultShape: Shape = RectangleShape
}

object ComposeDefaults {
    /** The scope rememberCoroutineScope keeps (createCompositionCoroutineScope). */
    @JvmStatic
    fun compositionScope(context: CoroutineContext, composer: Composer): CoroutineScope = kw5.u(context, composer)

    private val cardColorsMethod = MangledCalls.method(
        androidx.compose.material3.CardDefaults::class.java, "cardColors-ro_MJ88",
        java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
        Composer::class.java, Integer.TYPE, Integer.TYPE
    )

    /** CardDefaults.cardColors(containerColor, contentColor) with its $default mask (14: the others default). */
    @JvmStatic
    fun cardColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int, mask: Int) =
        MangledCalls.call(
            cardColorsMethod, androidx.compose.material3.CardDefaults, containerColor, contentColor, 0L, 0L,
            composer, changed, mask
        ) as androidx.compose.material3.CardColors
}

/** The group Dialog's caller opens before it (nothing to do in this runtime). */
object DialogDefaults {
    @JvmStatic
    fun prepare(composer: Composer) {}
}

object Dialogs {
    /** Dialog(onDismissRequest, properties, content); the Boolean is R8's placeholder for the defaulted properties. */
    @JvmStatic
    fun show(onDismiss: Task, placeholder: Boolean, content: Any, composer: Composer, changed: Int, mask: Int) =
        CommonHelpersCalls.dialog(onDismiss, null, @Suppress("UNCHECKED_CAST") (content as (Any?, Any?) -> Any?), composer, changed, mask)
}

object LauncherSupport {
    /** rememberLauncherForActivityResult(CreateDocument, onResult): the export's file picker. */
    @JvmStatic
    fun remember(onResult: Action1, composer: Composer): Any = CommonHelpersCalls.rememberSaveLauncher(onResult, composer)
}

object BoxLayout {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object RowLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        CommonHelpersCalls.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        CommonHelpersCalls.columnMeasurePolicy(arrangement, alignment, composer, changed)
}

object LayoutSupport {
    /** Spacer(modifier), the arguments in the decompiled order. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = vu2.m(composer, modifier)

    /** The color of a latency in ms. Guess: green below 100 ms, amber below 300 ms, red above. */
    @JvmStatic
    fun colorForCode(latencyMs: Long): Long = when {
        latencyMs < 100L -> 0xFF4CAF50
        latencyMs < 300L -> 0xFFFFA000
        else -> 0xFFE53935
    }.let { Color(it.toInt()).value.toLong() }
}

/** The colors of a pending (no answer yet) and a failed row. Guess: amber and red. */
object StatusColors {
    @JvmField
    val pending: Long = Color(0xFFFFA000.toInt()).value.toLong()

    @JvmField
    val failure: Long = Color(0xFFE53935.toInt()).value.toLong()
}

/** A 24-unit filled icon from its path data, built once. */
private class PathIcon(private val name: String, private val pathData: String) {
    private var icon: ImageVector? = null

    fun get(): ImageVector = icon ?: ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
        .build().also { icon = it }
}

private val successIcon = PathIcon(
    "Filled.CheckCircle",
    "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM10,17l-5,-5 1.41,-1.41L10,14.17l7.59,-7.59L19,8l-9,9z"
)
private val pendingIcon = PathIcon("Filled.Warning", "M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z")
private val failureIcon = PathIcon(
    "Filled.Error",
    "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-2h2v2zM13,13h-2L11,7h2v6z"
)

object StatusIcons {
    @JvmStatic
    fun successIcon(): ImageVector = successIcon.get()
}

object PendingIcons {
    @JvmStatic
    fun pendingIcon(): ImageVector = pendingIcon.get()
}

object DrawingSupport {
    @JvmStatic
    fun failureIcon(): ImageVector = failureIcon.get()

    /** Canvas(modifier, onDraw). */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Action1, composer: Composer, changed: Int) =
        wz4.e(modifier, onDraw, composer, changed)
}

// ---- string resources ----

typealias StringResourceId = StringResource

/**
 * A generated Res.string accessor. The decompiled code keeps only the accessor (a Lazy); the resource key
 * each one stands for is a guess from the app's resource names. It resolves to
 * the app's string factory entry for that key (StringResourceEntry.resourceFor).
 */
internal fun resourceOf(key: String): Lazy<StringResource> = lazy { StringResourceEntry.resourceFor(key) }

/** The export dialog's and the result rows' strings (generated Res.string accessors). */
object AppStrings {
    @JvmField val dialogTitle = resourceOf("file_saved_successfully")
    @JvmField val dialogMessage = resourceOf("failed_to_save_file")
    @JvmField val errorText = resourceOf("export_failed")
    @JvmField val exportTitle = resourceOf("export_test_results")
    @JvmField val nameLabel = resourceOf("add_a_note_about_this_export")
    @JvmField val formatLabel = resourceOf("file_format")
    @JvmField val saveLabel = resourceOf("export_test_results")
    @JvmField val titleLabel = resourceOf("label_server")
    @JvmField val subtitleLabel = resourceOf("label_type")
    @JvmField val detailLabel = resourceOf("info")
    @JvmField val activeText = resourceOf("invalid_response_received")
    @JvmField val hintText = resourceOf("max_consecutive_timeouts")
    @JvmField val technicalDetails = resourceOf("technical_details")
    @JvmField val queryIdLabel = resourceOf("query_id_label")
    @JvmField val querySizeLabel = resourceOf("query_size_label")
    @JvmField val answerCountLabel = resourceOf("answer_count_label")
    @JvmField val dnsFlagsLabel = resourceOf("dns_flags_label")
    @JvmField val ttlLabel = resourceOf("ttl_label")
    @JvmField val queryTypeLabel = resourceOf("qtype_label")
    @JvmField val rawQueryLabel = resourceOf("raw_query_label")
    @JvmField val rawResponseLabel = resourceOf("raw_response_hex_label")
}
