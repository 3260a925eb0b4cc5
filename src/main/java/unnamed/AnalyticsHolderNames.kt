@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")
@file:OptIn(InternalComposeApi::class, InternalCoroutinesApi::class)

package unnamed

import android.app.Application
import android.os.Handler
import androidx.collection.MutableLongObjectMap
import androidx.collection.emptyLongObjectMap
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.profileinstaller.ProfileInstaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

// The decompiler's names for the libraries AnalyticsHolder.kt calls:
// Compose runtime/ui/foundation/material3/animation, coroutines, lifecycle-process,
// profileinstaller, ktor, androidx.collection. The holders that call @Composable functions with an
// explicit composer are Java (Blocks, ComposeText, Layouts, RowPolicies, ColumnPolicies, Spacers,
// TextViews, IconViews, Cards, UiDefaults, Surfaces, TopBars, TextContainers, ScrollUtils).

// ---- kotlin.jvm.functions ----

typealias Fn1 = Function1<Any?, Any?>

/** Function4.invoke. */
fun Function4<Any?, Any?, Any?, Any?, Any?>.apply(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = invoke(p1, p2, p3, p4)

// ---- Compose runtime: the Composer under the decompiler's descriptive names ----

/** ComposerImpl.end(isNode): false ends a replace group, true ends a node. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** shouldExecute(parametersChanged, flags), with the arguments in the decompiled order. */
fun Composer.shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)

fun Composer.remembered(): Any? = rememberedValue()

fun Composer.remember(value: Any?) = updateRememberedValue(value)

fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap

val Composer.compoundKey: Int get() = compoundKeyHash

/** RecomposeScopeImpl.block: the restart lambda (updateScope); write-only. Cast in Java (see Blocks.restartBlock). */
var ScopeUpdateScope.block: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(Blocks.restartBlock(value))

/** Composer.Empty, the "nothing remembered yet" marker. */
object SlotMarkers {
    val EMPTY: Any get() = Composer.Empty
}

// ---- Compose UI: layout nodes ----

/** LayoutNode (internal in ui). */
internal val LayoutNode.Companion.FACTORY: () -> LayoutNode get() = Constructor

internal fun LayoutNode.parentNode(): LayoutNode? = parent

internal val LayoutNodeLayoutDelegate.pending: Boolean get() = measurePending

/** The color as the decompiled code holds it: unboxed (Long) or boxed (Color). */
fun colorBits(color: Any?): Long = when (color) {
    is Color -> color.value.toLong()
    is Long -> color
    else -> throw IllegalArgumentException("not a color: $color")
}

private fun colorOf(color: Any?): Color = Color(colorBits(color).toULong())

/** Updater and clickable (an R8-merged holder). */
object Updates {
    /** Updater(composer).set(value, setter), with the arguments in the decompiled order. */
    @JvmStatic
    fun set(setter: Any, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)

    /** Updater.reconcile(ApplyOnDeactivatedNodeAssertion): no such step in ui 1.9.4 (see NodeUpdater.syncNode). */
    @JvmStatic
    fun markKey(composer: Composer) = NodeUpdater.syncNode(composer)

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) with the $default mask: bits 1, 2, 4
     * take the defaults of enabled (true), onClickLabel and role (null).
     */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<Any?>, mask: Int): Modifier =
        modifier.clickable(
            if ((mask and 1) != 0) true else enabled,
            if ((mask and 2) != 0) null else onClickLabel,
            if ((mask and 4) != 0) null else role
        ) { onClick() }
}

/** SizeKt. */
object Sizes {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val FILL_WIDTH: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val FILL_HEIGHT: Modifier = Modifier.fillMaxHeight()

    @JvmField
    val FILL_SIZE: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

/** PaddingKt, ClipKt and mutableStateOf (an R8-merged holder). */
object UiKit {
    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with the $default mask: bits 1, 2, 4, 8 leave that side at 0. */
    @JvmStatic
    fun paddingPartial(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if ((mask and 1) != 0) 0.dp else start.dp,
            if ((mask and 2) != 0) 0.dp else top.dp,
            if ((mask and 4) != 0) 0.dp else end.dp,
            if ((mask and 8) != 0) 0.dp else bottom.dp
        )

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** mutableStateOf(value) (structural equality). */
    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}

/** The empty Modifier (Modifier.Companion). */
object BaseModifier {
    val INSTANCE: Modifier get() = Modifier
}

/** Alignment.Companion. */
object Align {
    @JvmField
    val CENTER_VERTICAL: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val CENTER: Alignment = Alignment.Center

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val TOP: Alignment.Vertical = Alignment.Top
}

object BoxPolicies {
    /** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/**
 * Arrangement.SpacedAligned(space, rtlMirror = true, alignment) (internal constructor), what
 * Arrangement.spacedBy builds; alignment is the (size, layoutDirection) -> offset lambda.
 */
@Suppress("UNCHECKED_CAST")
fun SpacedBy(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical =
    Arrangement.SpacedAligned(space.dp, true, alignment as ((Int, LayoutDirection) -> Int)?)

object HeightUtils {
    /** Modifier.height(IntrinsicSize.Min). */
    @JvmStatic
    fun intrinsicMin(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)
}

object Checks {
    /** foundation-layout's throwIllegalArgumentException (require failure). */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** A lateinit property read before it was set (Intrinsics.throwUninitializedPropertyAccessException). */
    @JvmStatic
    fun failUninitialized(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    /** Color(red, green, blue) packed (ColorKt; the PDF report's colors). */
    @JvmStatic
    fun rgb(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    /** The PDF report's color of a latency in ms: the app's latency color (LayoutSupport.colorForCode). */
    @JvmStatic
    fun floatToColor(latencyMs: Float): Long = LayoutSupport.colorForCode(Math.round(latencyMs).toLong())
}

object Shapes {
    @JvmField
    val CIRCLE: Shape = CircleShape

    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object Backgrounds {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = modifier.background(colorOf(color), shape)
}

/** PointerIcon.Hand, the hover icon of the clickable rows. */
object StyleDefaults {
    @JvmField
    val ROW: PointerIcon = PointerIcon.Hand
}

object PlatformLocals {
    /** LocalClipboardManager. */
    @JvmField
    val CLIPBOARD = LocalClipboardManager
}

/** Color.Companion and Color.copy on unboxed colors. */
object ColorValues {
    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    /** color.copy(alpha = alpha), alpha first as decompiled. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Any): Long = colorOf(color).copy(alpha = alpha).value.toLong()
}

/** FontWeight.Companion. */
object FontWeights {
    @JvmField
    val SEMI_BOLD: FontWeight = FontWeight.SemiBold

    @JvmField
    val MEDIUM: FontWeight = FontWeight.Medium

    @JvmField
    val NORMAL: FontWeight = FontWeight.Normal
}

/** TextAlign (boxed), from its value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun TextAlignment(value: Int): TextAlign = TextAlign.values().first { it.value == value }

/** material3 LocalTypography. */
object TypographyLocal {
    @JvmField
    val LOCAL = LocalTypography
}

/**
 * material3 Typography. The decompiler invented the style names; each is mapped to the Typography
 * style of its role at the call sites (a guess where noted).
 */
/** versionHeader's title (SemiBold). Guess: headlineSmall. */
val Typography.headline: TextStyle get() = headlineSmall

/** Row and copy-row texts. Guess: bodyMedium. */
val Typography.body: TextStyle get() = bodyMedium

/** navigationRow's title. Guess: bodyLarge. */
val Typography.label: TextStyle get() = bodyLarge

/** Footer and step subtitles. Guess: bodySmall. */
val Typography.caption: TextStyle get() = bodySmall

/** The compact section title. Guess: titleSmall. */
val Typography.section: TextStyle get() = titleSmall

/** The uppercased section title. Guess: labelSmall. */
val Typography.overline: TextStyle get() = labelSmall

/** material3 LocalColorScheme. */
object ColorLocal {
    @JvmField
    val LOCAL = LocalColorScheme
}

/**
 * material3 ColorScheme. The decompiler invented these color names; each is mapped to the scheme
 * color of its role (unboxed, as the decompiled code passes them). Guesses, see the notes.
 */
/* secondaryText (onSurfaceVariant): defined in CommonHelpersNames.kt. */

val ColorScheme.screenBackground: Long get() = background.value.toLong()

val ColorScheme.cardBackground: Long get() = surfaceContainer.value.toLong()

val ColorScheme.accent: Long get() = primary.value.toLong()

val ColorScheme.highlight: Long get() = primaryContainer.value.toLong()

/** ui-text TextStyle: platform = platformStyle, paragraph = its paragraphStyle, flags = emojiSupportMatch (unboxed). */
val TextStyle.platform: PlatformTextStyle? get() = platformStyle

val PlatformTextStyle.paragraph: PlatformParagraphStyle? get() = paragraphStyle

val PlatformParagraphStyle.flags: EmojiSupportMatch get() = emojiSupportMatch

// ---- foundation text selection, androidx.collection ----

internal typealias Selection = androidx.compose.foundation.text.selection.Selection

object LongMaps {
    /** emptyLongObjectMap() (the shared empty map, a MutableLongObjectMap of capacity 0). */
    @JvmField
    val EMPTY: MutableLongObjectMap<Any?> = emptyLongObjectMap<Any?>() as MutableLongObjectMap<Any?>
}

// ---- animation ----

/** TweenSpec(durationMillis, delay = 0, easing). */
fun TweenConfig(durationMillis: Int, easing: Easing): TweenSpec<Any?> = TweenSpec(durationMillis, 0, easing)

object Easings {
    @JvmField
    val DEFAULT: Easing = FastOutSlowInEasing
}

// ---- kotlinx.coroutines / kotlin.coroutines ----

/** EmptyCoroutineContext (EmptyCoroutineContext.INSTANCE as the decompiled Kotlin reads it). */
val EmptyCoroutineContext.INSTANCE: EmptyCoroutineContext get() = this

object EagerStart {
    /** SharingStarted.Eagerly. */
    val INSTANCE: SharingStarted get() = SharingStarted.Eagerly
}

/** onBufferOverflow, unboxed by R8 (ordinal + 1: 1 SUSPEND, 2 DROP_OLDEST, 3 DROP_LATEST). */
val ChannelFlow<*>.overflow: Int get() = onBufferOverflow.ordinal + 1

object ChannelDefaults {
    /** Channel.CHANNEL_DEFAULT_CAPACITY (internal; kotlinx.coroutines.channels.defaultBuffer, 64). */
    val defaultCapacity: Int get() = Channel.CHANNEL_DEFAULT_CAPACITY
}

/**
 * SharingConfig(upstream, extraBufferCapacity, onBufferOverflow, context) (private in
 * kotlinx-coroutines' Share.kt), with the arguments in the decompiled order; overflow unboxed.
 */
class SharingSetup(
    @JvmField val capacity: Int,
    @JvmField val overflow: Int,
    @JvmField val context: CoroutineContext,
    @JvmField val upstream: Flow<*>
) {
    val onBufferOverflow: BufferOverflow get() = BufferOverflow.entries[overflow - 1]
}

/** ReadonlyStateFlow(state, job) (private in Share.kt), what stateIn and asStateFlow return. */
@Suppress("UNCHECKED_CAST")
fun ReadOnlyState(state: StateFlow<Any?>, job: Job?): StateFlow<Any?> =
    readonlyStateFlow.newInstance(state, job) as StateFlow<Any?>

/** ReadonlyStateFlow's constructor (the class is private in Share.kt). */
private val readonlyStateFlow =
    Class.forName("kotlinx.coroutines.flow.ReadonlyStateFlow")
        .getDeclaredConstructor(StateFlow::class.java, Job::class.java)
        .apply { isAccessible = true }

private val launchSharingBlock =
    Class.forName("kotlinx.coroutines.flow.FlowKt__ShareKt\$launchSharing\$1").declaredConstructors.single()
        .apply { isAccessible = true }

/**
 * The sharing coroutine of stateIn/shareIn (FlowKt__ShareKt's launchSharing block, kind 2 of the class
 * R8 merged it into): collects upstream into state as started commands. The library's own block.
 */
@Suppress("UNCHECKED_CAST")
fun ShareBlock(
    started: SharingStarted,
    upstream: Flow<*>,
    state: MutableStateFlow<*>,
    initialValue: Any?,
    completion: Continuation<*>?,
    kind: Byte
): Function2<Any?, Any?, Any?> {
    require(kind == 2.toByte() && completion == null) { "ShareBlock kind $kind" }
    return launchSharingBlock.newInstance(started, upstream, state, initialValue, null) as Function2<Any?, Any?, Any?>
}

object Toolkit {
    /** MutableStateFlow(value). */
    @JvmStatic
    fun mutableFlowOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** CoroutineStart, unboxed by R8 (ordinal + 1; 0 = the default). */
private fun startOf(start: Int): CoroutineStart = if (start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1]

object LaunchUtils {
    /**
     * launch(context, start, block) with the $default mask: bit 1 takes EmptyCoroutineContext, bit 2
     * CoroutineStart.DEFAULT. block is any suspend lambda (a raw Function2 in the compiled code, so Java
     * callers pass their own suspend-lambda classes); context may be null when bit 1 is set.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchIn(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
            if ((mask and 2) != 0) CoroutineStart.DEFAULT else startOf(start),
            block as suspend CoroutineScope.() -> Unit
        )

    /** scope.launch(context, start, block), with the arguments in the decompiled order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchWith(start: Int, context: CoroutineContext, scope: CoroutineScope, block: Function2<Any?, Any?, Any?>): Job =
        scope.launch(context, startOf(start), block as suspend CoroutineScope.() -> Unit)

    /** withContext(context, block), called with an explicit continuation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runWithContext(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Any? = { withContext(context, block as suspend CoroutineScope.() -> Any?) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

object ContextOps {
    /** element + context (CoroutineContext.plus). */
    @JvmStatic
    fun combine(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext = element + context
}

// ---- stdlib ----

object SharedFunctions {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}

/** kotlin.collections.EmptyMap (internal object): emptyMap(). */
object EmptyProps {
    val INSTANCE: Map<Any?, Nothing> get() = emptyMap()
}

object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** chunked(items, size) (CollectionOps is the object in CommonHelpersNames.kt). */
fun CollectionOps.chunked(items: Iterable<*>, size: Int): List<List<Any?>> = items.chunked(size)

object ListKit {
    @JvmStatic
    fun listOf(items: Array<Any?>): List<Any?> = kotlin.collections.listOf(*items)

    /** createListBuilder(). */
    @JvmStatic
    fun newList(): MutableList<Any?> = Builders.createListBuilder()

    /** build(builder). */
    @JvmStatic
    fun build(builder: MutableList<Any?>): List<Any?> = Builders.build(builder)

    /**
     * TopAppBarDefaults.topAppBarColors(containerColor) (the other colors defaulted, mask 30), called
     * through its compiled method (value-class parameters).
     */
    @JvmStatic
    fun barColors(containerColor: Any, composer: Composer): TopAppBarColors =
        MangledCalls.call(topAppBarColors, TopAppBarDefaults, colorBits(containerColor), 0L, 0L, 0L, 0L, composer, 0, 30) as TopAppBarColors

    private val topAppBarColors = MangledCalls.method(
        TopAppBarDefaults::class.java, "topAppBarColors-zjMxDiM",
        java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
        Composer::class.java, Integer.TYPE, Integer.TYPE
    )
}

/** Reflection.getOrCreateKotlinClass. */
object ClassNames {
    @JvmStatic
    fun of(javaClass: Class<*>): KClass<*> = javaClass.kotlin
}

/** Outlines R8 merged into one holder. */
object MiscUtils {
    /** Updater.set(composer, hash, SetCompositeKeyHash): the key hash of the node just started. */
    @JvmStatic
    fun setKeyHash(hash: Int, composer: Composer, setter: Any, applier: Composer) = NodeUpdater.set(setter, composer, hash)

    /** sb.append(level.name).toString(), the log tag "[Purchases] - LEVEL". */
    @JvmStatic
    fun levelTag(level: Enum<*>, builder: StringBuilder): String = builder.append(level.name).toString()

    /** The ordinal of an R8-unboxed enum value (value - 1; 0 is null). */
    @JvmStatic
    fun indexOf(value: Int): Int {
        if (value == 0) throw NullPointerException()
        return value - 1
    }
}

// ---- lifecycle-process, profileinstaller, Lottie ----

/** ProcessLifecycleOwner.get(). */
val ProcessLifecycleOwner.Companion.INSTANCE: ProcessLifecycleOwner get() = get() as ProcessLifecycleOwner

private fun processOwnerField(name: String) =
    ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

/** ProcessLifecycleOwner.handler (private). */
var ProcessLifecycleOwner.handler: Handler?
    get() = processOwnerField("handler").get(this) as Handler?
    set(value) = processOwnerField("handler").set(this, value)

/** ProcessLifecycleOwner.registry (private). */
val ProcessLifecycleOwner.registry: LifecycleRegistry get() = processOwnerField("registry").get(this) as LifecycleRegistry

fun LifecycleRegistry.handleEvent(event: Lifecycle.Event) = handleLifecycleEvent(event)

/** ProcessLifecycleOwner's activity callbacks (ProcessLifecycleOwner$attach$1, private to attach). */
fun LifecycleCallbacks(owner: ProcessLifecycleOwner): Application.ActivityLifecycleCallbacks =
    Class.forName("androidx.lifecycle.ProcessLifecycleOwner\$attach\$1")
        .getDeclaredConstructor(ProcessLifecycleOwner::class.java)
        .apply { isAccessible = true }
        .newInstance(owner) as Application.ActivityLifecycleCallbacks

/** ProfileInstaller.DiagnosticsCallback (ProfileInstallReceiver's ResultDiagnostics). */
fun ProfileInstaller.DiagnosticsCallback.report(code: Int, data: Any?) = onResultReceived(code, data)

// ---- pointer input ----

/** AwaitPointerEventScope, typed as Density (see PointerScope in ComposeUiNames.kt). */
typealias EventScope = Density

/**
 * PointerEvent.type tested against a mask of types, as R8 compiled `type == Press || type == Scroll`:
 * (1 shl type) and mask (0x42 = Press (1) | Scroll (6)); the decompiled code lost the shift.
 */
infix fun PointerEventType.and(mask: Int): Int = (1 shl value) and mask

/** vector.PathBuilder() (kind 14 of the class R8 merged it into; = SharedBuilder(14)). */
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

fun PathBuilder(kind: Byte): androidx.compose.ui.graphics.vector.PathBuilder = SharedBuilder(kind)

/** LayoutNode.owner (internal). */
internal val LayoutNode.owner: Owner? get() = if (isAttached) requireOwner() else null

/** EmojiSupportMatch (boxed), as paragraph.flags gives it; value is its Int (1 = None). */
fun FlagBox(match: EmojiSupportMatch): EmojiSupportMatch = match

val EmojiSupportMatch.value: Int get() = this.value
