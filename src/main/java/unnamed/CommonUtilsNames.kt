@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package unnamed

import android.view.inputmethod.EditorInfo
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.snap
import androidx.compose.foundation.Indication
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.MultiWidgetSelectionDelegate
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.CheckboxTokens
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import io.ktor.http.BadContentTypeFormatException
import io.ktor.http.ContentType
import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.io.Segment
import okio.ByteString
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

// The shrinker's names that unnamed/CommonUtils.kt calls;
// each hands on to the real library. Holders whose members call composables are Java classes
// beside this file (zp8, wz4, pf6, ml5, r40, kk8, CheckboxColorSpecs).

// --- kotlinx.coroutines / lifecycle ---

/**
 * kotlinx.coroutines.internal.Symbol(name) ("NULL", "UNINITIALIZED"), a marker compared by identity;
 * the class is internal to kotlinx.coroutines, so the type is Any. The Int is R8's merge tag.
 */
typealias g7 = Any

/** ReceiveChannel.cancel(cause). */
fun ReceiveChannel<*>.a(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** ChannelIterator.hasNext() (suspend). */
suspend fun ChannelIterator<*>.b(): Boolean = hasNext()

/** ChannelIterator.next(). */
fun <E> ChannelIterator<E>.c(): E = next()

/** flow.internal.ThrowingCollector (emits by throwing its exception); a is that exception. */
internal val ThrowingCollector.a: Throwable get() = e

/** LifecycleOwner.getLifecycle() (ComponentActivity's, as R8 named it). */
val androidx.lifecycle.LifecycleOwner.a: Lifecycle get() = lifecycle

/** Lifecycle.internalScopeRef, where Lifecycle.coroutineScope keeps its scope. */
val Lifecycle.a: androidx.lifecycle.AtomicReference<Any?> get() = internalScopeRef

private val atomicReferenceBase =
    androidx.lifecycle.AtomicReference::class.java.getDeclaredField("base").apply { isAccessible = true }

/** androidx.lifecycle.AtomicReference's private java.util.concurrent.atomic.AtomicReference. */
val androidx.lifecycle.AtomicReference<Any?>.a: java.util.concurrent.atomic.AtomicReference<Any?>
    get() = atomicReferenceBase.get(this) as java.util.concurrent.atomic.AtomicReference<Any?>

/** A holder R8 merged: SupervisorJob() (O) and Flow.first() (b0). */
object v40 {
    /** SupervisorJob(). */
    @JvmStatic
    fun O(): CompletableJob = SupervisorJob()

    /** flow.first(). */
    @JvmStatic
    suspend fun b0(flow: kotlinx.coroutines.flow.Flow<*>): Any? = flow.first()
}

object qf1 {
    /** Dispatchers (read only to initialize the class). */
    @JvmField
    val a: Dispatchers = Dispatchers
}

object g71 {
    /** context + other (CoroutineContext.plus). */
    @JvmStatic
    fun B(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}

object xi3 {
    /** Dispatchers.Main (MainDispatcherLoader.dispatcher). */
    @JvmField
    val a: MainCoroutineDispatcher = Dispatchers.Main
}

/** MainCoroutineDispatcher.immediate. */
val MainCoroutineDispatcher.e: MainCoroutineDispatcher get() = immediate

// rj7.I (launch$default): UtilsNames.kt.

/**
 * The block LifecycleCoroutineScopeImpl.register() launches (kind 4 of an R8-merged suspend-lambda
 * class): observe the lifecycle while it is at least INITIALIZED, else cancel the scope.
 */
fun gu0(scope: LifecycleCoroutineScope, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit {
    require(kind == 4 && completion == null) { "gu0 kind $kind" }
    return {
        if (scope.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
            scope.lifecycle.addObserver(scope as LifecycleObserver)
        } else {
            coroutineContext.cancel()
        }
    }
}

/**
 * fetchAppConfig's edit block (kind 0 of the same R8-merged suspend-lambda class): the fetched
 * body under AppConfigCache.CONFIG_KEY and the time of the fetch under FETCHED_AT_KEY.
 */
fun gu0(body: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int): suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit {
    require(kind == 0 && completion == null) { "gu0 kind $kind" }
    return { prefs ->
        prefs[AppConfigCache.CONFIG_KEY] = body
        prefs[AppConfigCache.FETCHED_AT_KEY] = kotlin.time.Clock.System.now().toEpochMilliseconds()
    }
}

// --- Kotlin stdlib ---

/** kotlin.Pair; a is first, b is second. */
val Pair<*, *>.a: Any? get() = first

val Pair<*, *>.b: Any? get() = second

/** Lazy.isInitialized(). */
fun Lazy<*>.a(): Boolean = isInitialized()

object ur1 {
    /** EmptyList (emptyList()). */
    @JvmField
    val a: List<Nothing> = emptyList()
}

// zu5 (StringsKt) and ll0 (CollectionsKt): UtilsNames.kt.

/** Outlined throws R8 gathered in one class. */
object p87 {
    /** throw NoSuchElementException(). */
    @JvmStatic
    fun f(): Nothing = throw NoSuchElementException()

    /** throw RuntimeException(message, cause). */
    @JvmStatic
    fun j(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
}

// Outlined require failures (Compose's InlineClassHelper, kotlinx-io, okio): IllegalArgumentException
// (oc.g is in UtilsNames.kt).

object cq2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object aq2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

object yp2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** KClass.qualifiedName (the Java name for a class without one). */
fun KClass<*>.b(): String = qualifiedName ?: java.name

object n47 {
    /** coerceIn(minimum, maximum). */
    @JvmStatic
    fun t(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** coerceIn(minimum, maximum). */
    @JvmStatic
    fun s(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
}

// --- okio / kotlinx-io ---

/** okio.ByteString (its other members: UtilsNames.kt); c is its cached utf8 string (private). */
private val byteStringUtf8 = ByteString::class.java.getDeclaredField("utf8").apply { isAccessible = true }

var ByteString.c: String?
    get() = byteStringUtf8.get(this) as String?
    set(value) = byteStringUtf8.set(this, value)

/** kotlinx.io.Segment: a is its data, b its pos, b() its size (limit - pos). */
val Segment.a: ByteArray get() = dataAsByteArray(true)

val Segment.b: Int get() = pos

fun Segment.b(): Int = size

// --- ktor http ---

/** io.ktor.http.ContentType; e is ContentType.Any. */
val ContentType.Companion.e: ContentType get() = Any

/** io.ktor.http.HeaderValue(value, params); a is value, b params. */
val HeaderValue.a: String get() = value

val HeaderValue.b: List<HeaderValueParam> get() = params

/** HeaderValue(value, params), the params as parseHeaderValue's lazy list holds them (untyped). */
fun td2(value: String, params: List<*>): HeaderValue = HeaderValue(value, params as List<HeaderValueParam>)

/** BadContentTypeFormatException(value); the Int is R8's merge tag. */
fun bz(value: String, kind: Int): BadContentTypeFormatException = BadContentTypeFormatException(value)

/** The lazy lists of ktor's parseHeaderValue: kind 4 its HeaderValues, kind 5 a value's parameters. */
fun fb2(kind: Int): () -> Any? {
    require(kind == 4 || kind == 5) { "fb2 kind $kind" }
    return { ArrayList<Any?>() }
}

private val addHeaderParam = Class.forName("io.ktor.http.HttpHeaderValueParserKt")
    .getDeclaredMethod(
        "parseHeaderValueParameter\$addParam",
        Lazy::class.java, String::class.java, Int::class.java, Int::class.java, String::class.java
    ).apply { isAccessible = true }

object w01 {
    /** parseHeaderValueParameter's addParam(parameters, text, start, end, value) (private in ktor). */
    @JvmStatic
    fun T(parameters: Lazy<*>, text: String, start: Int, end: Int, value: String) {
        try {
            addHeaderParam.invoke(null, parameters, text, start, end, value)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
    }
}

// --- android / androidx.core ---

object h3 {
    /** EditorInfoCompat (API 30): info.setInitialSurroundingSubText(text, 0); like the platform, null throws. */
    @JvmStatic
    fun k(info: EditorInfo, text: CharSequence?) {
        info.setInitialSurroundingSubText(text ?: throw NullPointerException("subText should not be null"), 0)
    }
}

// --- Compose ui ---

// fn2 (ImageVector.Builder): UtilsNames.kt.

object zm6 {
    /** DefaultFillType (PathFillType.NonZero), unboxed. */
    @JvmField
    val a: Int = DefaultFillType.value
}

/** rl0(value) boxes an unboxed color (Color.b is in UtilsNames.kt). */
fun rl0(value: Long): Color = Color(value.toULong())

/** vector.PathBuilder (kind 14 of a class R8 merged); cq6(kind) and its members are in UtilsNames.kt. */
fun PathBuilder.u(dx: Float): PathBuilder = horizontalLineToRelative(dx)

/** graphics.AndroidPaint; b is its android.graphics.Paint. */
val AndroidPaint.b: android.graphics.Paint get() = asFrameworkPaint()

object ae {
    /** LocalConfiguration. */
    @JvmField
    val a = LocalConfiguration

    /** LocalContext. */
    @JvmField
    val b = LocalContext
}

/** unit.Density; c0(dp) is Dp.toPx(). */
fun Density.c0(dp: Float): Float = Dp(dp).toPx()

/** geometry.Rect(left, top, right, bottom); e() is topLeft, packed. */
val Rect.a: Float get() = left

val Rect.b: Float get() = top

val Rect.c: Float get() = right

val Rect.d: Float get() = bottom

fun Rect.e(): Long = topLeft.packedValue

/** geometry.Offset (boxed); a is the packed value. */
val Offset.a: Long get() = packedValue

/** layout.LayoutCoordinates with packed offsets: x is windowToLocal, E is localPositionOf. */
fun LayoutCoordinates.x(relativeToWindow: Long): Long = windowToLocal(Offset(relativeToWindow)).packedValue

fun LayoutCoordinates.E(source: LayoutCoordinates, relativeToSource: Long): Long =
    localPositionOf(source, Offset(relativeToSource)).packedValue

object ht7 {
    /** boundsInWindow() (ui 1.9.4 has no clipBounds parameter; it clips). */
    @JvmStatic
    fun r(coordinates: LayoutCoordinates, clipBounds: Boolean): Rect = coordinates.boundsInWindow()
}

/** Constraints(minWidth, maxWidth, minHeight, maxHeight), unboxed. */
object fw0 {
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}

/** The unboxed Constraints' getters: j minWidth, h maxWidth, i minHeight, g maxHeight. */
object dw0 {
    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight
}

object ts2 {
    /** IntSize.equals-impl0(first, second). */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}

/** text.TextRange's companion: b is TextRange.Zero unboxed, c(range) is collapsed. */
val TextRange.Companion.b: Long get() = Zero.packedValue

/** The bare read of the companion (class initialization). */
val TextRange.Companion.c: TextRange.Companion get() = this

fun TextRange.Companion.c(range: Long): Boolean = TextRange(range).collapsed

/** text.TextLayoutResult: b multiParagraph, h getLineStart, f getLineLeft, g getLineRight. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph

fun TextLayoutResult.h(lineIndex: Int): Int = getLineStart(lineIndex)

fun TextLayoutResult.f(lineIndex: Int): Float = getLineLeft(lineIndex)

fun TextLayoutResult.g(lineIndex: Int): Float = getLineRight(lineIndex)

/** text.MultiParagraph: d getLineForOffset, c getLineEnd, f lineCount / getLineTop, b getLineBottom. */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

fun MultiParagraph.c(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

val MultiParagraph.f: Int get() = lineCount

fun MultiParagraph.f(lineIndex: Int): Float = getLineTop(lineIndex)

fun MultiParagraph.b(lineIndex: Int): Float = getLineBottom(lineIndex)

// --- foundation text selection ---

/** SelectionManager: d getAnchorSelectable, l containerLayoutCoordinates, q currentDragPosition's state. */
internal fun SelectionManager.d(anchor: Selection.AnchorInfo): MultiWidgetSelectionDelegate? =
    getAnchorSelectable(anchor) as MultiWidgetSelectionDelegate?

internal val SelectionManager.l: LayoutCoordinates? get() = containerLayoutCoordinates

private val currentDragPositionState =
    SelectionManager::class.java.getDeclaredField("currentDragPosition\$delegate").apply { isAccessible = true }

internal val SelectionManager.q: MutableState<Any?> get() = currentDragPositionState.get(this) as MutableState<Any?>

/** Selection.AnchorInfo; b is its offset. */
internal val Selection.AnchorInfo.b: Int get() = offset

typealias rb5 = () -> Any?

private val layoutResultCallback = MultiWidgetSelectionDelegate::class.java
    .getDeclaredField("layoutResultCallback").apply { isAccessible = true }

private val lastVisibleOffset = MultiWidgetSelectionDelegate::class.java
    .getDeclaredMethod("getLastVisibleOffset", TextLayoutResult::class.java).apply { isAccessible = true }

internal val MultiWidgetSelectionDelegate.c: () -> Any? get() = layoutResultCallback.get(this) as () -> Any?

internal fun MultiWidgetSelectionDelegate.c(): LayoutCoordinates? = getLayoutCoordinates()

internal fun MultiWidgetSelectionDelegate.b(layout: TextLayoutResult): Int = lastVisibleOffset.invoke(this, layout) as Int

// --- Compose runtime / animation ---

/** The class of Composer.Empty; ws0.a is typed Object. */
typealias fu6 = Any

private val transitionTargetState =
    Transition::class.java.getDeclaredField("targetState\$delegate").apply { isAccessible = true }

fun Transition<*>.c(): Any? = currentState

val Transition<*>.d: MutableState<Any?> get() = transitionTargetState.get(this) as MutableState<Any?>

fun Transition<*>.f(): Transition.Segment<*> = segment

/** Transition.Segment: a initialState, b targetState. */
val Transition.Segment<*>.a: Any? get() = initialState

val Transition.Segment<*>.b: Any? get() = targetState

object a70 {
    /** snap(). */
    @JvmStatic
    fun c0(): SnapSpec<Float> = snap()

    /** The close icon (AnalyticsHolder.closeIcon). */
    @JvmStatic
    fun K(): ImageVector = AnalyticsHolder.closeIcon()

    private val circle by lazy { icon("Placeholder.Circle", "M12,2a10,10 0,1 1,0 20a10,10 0,1 1,0 -20z") }

    /** An icon whose builder the first commit lacks: a placeholder, a solid circle. */
    @JvmStatic
    fun O(): ImageVector = circle
}

// --- material3 Checkbox ---

/** Stroke(width, miter, cap, join) with the $default mask (bit 1 miter, 2 cap, 3 join, 4 pathEffect). */
fun iv5(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width,
    if ((mask and 2) != 0) Stroke.DefaultMiter else miter,
    if ((mask and 4) != 0) StrokeCap.Butt else StrokeCap(cap),
    if ((mask and 8) != 0) StrokeJoin.Miter else StrokeJoin(join),
    null
)

/** material3.CheckboxColors; a..l are its colors unboxed, in constructor order. */
typealias nh0 = CheckboxColors

val CheckboxColors.a: Long get() = checkedCheckmarkColor.value.toLong()
val CheckboxColors.b: Long get() = uncheckedCheckmarkColor.value.toLong()
val CheckboxColors.c: Long get() = checkedBoxColor.value.toLong()
val CheckboxColors.d: Long get() = uncheckedBoxColor.value.toLong()
val CheckboxColors.e: Long get() = disabledCheckedBoxColor.value.toLong()
val CheckboxColors.f: Long get() = disabledUncheckedBoxColor.value.toLong()
val CheckboxColors.g: Long get() = disabledIndeterminateBoxColor.value.toLong()
val CheckboxColors.h: Long get() = checkedBorderColor.value.toLong()
val CheckboxColors.i: Long get() = uncheckedBorderColor.value.toLong()
val CheckboxColors.j: Long get() = disabledBorderColor.value.toLong()
val CheckboxColors.k: Long get() = disabledUncheckedBorderColor.value.toLong()
val CheckboxColors.l: Long get() = disabledIndeterminateBorderColor.value.toLong()

private val checkDrawingCacheClass = Class.forName("androidx.compose.material3.CheckDrawingCache")

private val newCheckDrawingCache = checkDrawingCacheClass.getDeclaredConstructor(
    androidx.compose.ui.graphics.Path::class.java,
    androidx.compose.ui.graphics.PathMeasure::class.java,
    androidx.compose.ui.graphics.Path::class.java
).apply { isAccessible = true }

/**
 * material3's CheckDrawingCache(checkPath, pathMeasure, pathToDraw) (private to Checkbox.kt), held
 * here: the decompiled code only remembers it and hands it to the Canvas block (qh0).
 */
class mh0 {
    internal val cache: Any = newCheckDrawingCache.newInstance(
        androidx.compose.ui.graphics.Path(),
        androidx.compose.ui.graphics.PathMeasure(),
        androidx.compose.ui.graphics.Path()
    )
}

/** Checkbox's onClick { onCheckedChange(!checked) } (material3; kind 0 of an R8-merged class). */
fun oh0(onCheckedChange: (Boolean) -> Unit, checked: Boolean, kind: Int): () -> Unit {
    require(kind == 0) { "oh0 kind $kind" }
    return { onCheckedChange(!checked) }
}

private val checkboxDraw = Class.forName("androidx.compose.material3.CheckboxKt").getDeclaredMethod(
    "CheckboxImpl\$lambda\$14\$lambda\$13",
    State::class.java, State::class.java, Stroke::class.java, State::class.java, State::class.java,
    State::class.java, Stroke::class.java, checkDrawingCacheClass, DrawScope::class.java
).apply { isAccessible = true }

/** CheckboxImpl's Canvas block (material3, private): draws the box, then the check or the cross. */
fun qh0(
    boxColor: State<*>,
    borderColor: State<*>,
    outlineStroke: Stroke,
    checkColor: State<*>,
    checkDraw: State<*>,
    crossDraw: State<*>,
    checkmarkStroke: Stroke,
    cache: mh0
): (DrawScope) -> Unit = { scope ->
    try {
        checkboxDraw.invoke(null, boxColor, borderColor, outlineStroke, checkColor, checkDraw, crossDraw, checkmarkStroke, cache.cache, scope)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.cause ?: e
    }
}

object rh0 {
    /** CheckboxTokens.StateLayerSize (40.dp), unboxed. */
    @JvmField
    val a: Float = CheckboxTokens.StateLayerSize.value
}

object t15 {
    /** ripple(bounded = false, radius) with the $default mask (bit 4: color unspecified). */
    @JvmStatic
    fun a(radius: Float, mask: Int): Indication = ripple(false, Dp(radius))
}

/** semantics.Role (boxed): x15(value) boxes an unboxed role (1 = Role.Checkbox); Role's constructor is private. */
private val roleBox = Role::class.java.getDeclaredMethod("box-impl", Int::class.java)

fun x15(value: Int): Role = roleBox.invoke(null, value) as Role

/**
 * A bare read R8 left before MinimumInteractiveModifier (qn3.a): the initialization of material3's
 * InteractiveComponentSize.kt, whose CompositionLocal is a (class identified by position only).
 */
object lt2 {
    @JvmField
    val a = LocalMinimumInteractiveComponentSize
}

object qn3 {
    /** MinimumInteractiveModifier (Modifier.minimumInteractiveComponentSize()). */
    @JvmField
    val a: Modifier = Modifier.minimumInteractiveComponentSize()
}

/** padding(all), the Dp unboxed (r40.y0 hands on to it). */
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

// ---- the rest of CommonUtils.kt's names ----

/** The input type of CommonUtils.handle (unidentified: no subclass overrides handle and nothing calls it). */
typealias sn4 = Any

/** An R8-merged class (unidentified) whose instance jk0(null) is CommonUtils.DEFAULT_HOLDER (read nowhere). */
class jk0(@JvmField val value: Any?)

/** An R8-merged class (unidentified) whose kind-14 instance is CommonUtils.DEFAULT_HANDLER (read nowhere). */
class wj4(@JvmField val kind: Int)

/** HoverableElement(interactionSource): Modifier.hoverable(interactionSource) (enabled). */
fun fg2(interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource): Modifier =
    Modifier.hoverable(interactionSource)

private fun checkboxRestartFlags(changed: Int): Int = androidx.compose.runtime.updateChangedFlags(changed or 1)

/** CommonUtils.checkbox's restart lambda. */
fun wm(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean, colors: CheckboxColors, changed: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    CommonUtils.checkbox(checked, onCheckedChange, modifier, enabled, colors, composer, checkboxRestartFlags(changed))
}

/** CommonUtils.checkboxImpl's restart lambda. */
fun h10(
    enabled: Boolean, value: ToggleableState, modifier: Modifier, colors: CheckboxColors, checkmarkStroke: Stroke, outlineStroke: Stroke, changed: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    CommonUtils.checkboxImpl(enabled, value, modifier, colors, checkmarkStroke, outlineStroke, composer, checkboxRestartFlags(changed))
}

/** CommonUtils.triStateCheckbox's restart lambda. */
fun ph0(
    state: ToggleableState, onClick: (() -> Unit)?, checkmarkStroke: Stroke, outlineStroke: Stroke, modifier: Modifier,
    enabled: Boolean, colors: CheckboxColors, changed: Int
): (androidx.compose.runtime.Composer, Int) -> Unit = { composer, _ ->
    CommonUtils.triStateCheckbox(state, onClick, checkmarkStroke, outlineStroke, modifier, enabled, colors, composer, checkboxRestartFlags(changed))
}
