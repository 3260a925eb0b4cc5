@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalSerializationApi::class, InternalCoroutinesApi::class)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Headers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okio.ByteString
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.reflect.KClass

// The shrinker's names for the library code that unnamed/Utils.kt (DnsScreen and its helpers)
// calls; each hands on to the real
// library. Holders whose members call composables with an explicit composer are Java classes
// beside this file (by5, ck8, cm7, cy7, gb6, im2, k80, nu7, tk6, vu2, x53; kk8, q57, r40).

// ---- Kotlin stdlib ----

/** SynchronizedLazyImpl(initializer): lazy(SYNCHRONIZED, initializer). */
fun cz5(initializer: Function0<Any?>): Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

/**
 * SafePublicationLazyImpl as R8 left its construction: made empty, then initializer (a) and value
 * (b, UNINITIALIZED_VALUE) stored. Hands on to lazy(PUBLICATION) with that initializer.
 */
class z55 : Lazy<Any?> {
    @JvmField
    var a: Function0<Any?>? = null

    @JvmField
    var b: Any? = null

    private val delegate = lazy(LazyThreadSafetyMode.PUBLICATION) { a!!.invoke() }

    override val value: Any? get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}

/** UnsafeLazyImpl, built like z55: hands on to lazy(NONE). */
class yj6 : Lazy<Any?> {
    @JvmField
    var a: Function0<Any?>? = null

    @JvmField
    var b: Any? = null

    private val delegate = lazy(LazyThreadSafetyMode.NONE) { a!!.invoke() }

    override val value: Any? get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}

/** LazyKt's WhenMappings for LazyThreadSafetyMode: SYNCHRONIZED, PUBLICATION, NONE -> 1, 2, 3. */
object z53 {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray = IntArray(LazyThreadSafetyMode.entries.size) { it + 1 }
}

/** R8's enum-unboxing helper: the ordinal of an unboxed enum value (ordinal + 1). */
object y97 {
    @JvmStatic
    fun u(unboxed: Int): Int = unboxed - 1
}

/**
 * A holder R8 merged: kotlin's UNINITIALIZED_VALUE (T) and ui's Alignment.Companion constants
 * (c TopStart, d TopCenter, g Center: field order, a guess).
 */
object b65 {
    @JvmField
    val T: Any = UNINITIALIZED_VALUE

    @JvmField
    val c: Alignment = Alignment.TopStart

    @JvmField
    val d: Alignment = Alignment.TopCenter

    @JvmField
    val g: Alignment = Alignment.Center
}

/** throw NoWhenBranchMatchedException(). */
fun VisualTransformation.Companion.h(): Nothing = throw NoWhenBranchMatchedException()

/** CollectionsKt, as R8 named it. */
object ll0 {
    /** last(). */
    @JvmStatic
    fun E0(list: List<*>): Any? = list.last()

    /** first + second (plus). */
    @JvmStatic
    fun K0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second

    /** toSet(). */
    @JvmStatic
    fun X0(items: Iterable<*>): Set<Any?> = items.toSet()

    /**
     * joinToString(separator, prefix, postfix, limit, transform) with the $default mask (truncated
     * not shown: always "..."); a set bit takes the default.
     */
    @JvmStatic
    fun D0(
        iterable: Iterable<*>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        limit: Int,
        transform: Function1<Any?, Any?>?,
        mask: Int
    ): String = iterable.joinToString(
        if ((mask and 1) != 0) ", " else separator!!,
        if ((mask and 2) != 0) "" else prefix!!,
        if ((mask and 4) != 0) "" else postfix!!,
        if ((mask and 8) != 0) -1 else limit,
        "...",
        if ((mask and 32) != 0 || transform == null) null else { item -> transform(item) as CharSequence }
    )
}

object yv4 {
    /** Reflection.getOrCreateKotlinClass(class). */
    @JvmStatic
    fun a(javaClass: Class<*>): KClass<*> = javaClass.kotlin
}

fun KClass<*>.c(): String? = simpleName

object g60 {
    /** error(message). */
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}

object oc {
    /** require failure: throw IllegalArgumentException(message). */
    @JvmStatic
    fun e(message: Any): Nothing = throw IllegalArgumentException(message.toString())

    /** The same outlined require failure (Compose's InlineClassHelper, kotlinx-io, okio). */
    @JvmStatic
    fun g(message: String): Nothing = throw IllegalArgumentException(message)
}

/** StringsKt, as R8 named it. */
object zu5 {
    /** isBlank(). */
    @JvmStatic
    fun t0(text: CharSequence): Boolean = text.isBlank()

    /** lastIndex. */
    @JvmStatic
    fun o0(text: CharSequence): Int = text.lastIndex

    /** trim(). */
    @JvmStatic
    fun N0(text: CharSequence): CharSequence = text.trim()

    /** indexOf(char, startIndex) with the $default mask (6: ignoreCase false). */
    @JvmStatic
    fun q0(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(char, if ((mask and 2) != 0) 0 else startIndex)

    /** take(n) of a String (substring(0, n)), the count first as decompiled. */
    @JvmStatic
    fun L0(n: Int, text: String): String = text.take(n)

    /** contains(char). */
    @JvmStatic
    fun k0(text: CharSequence, char: Char): Boolean = text.contains(char)

    /** split(*delimiters) with the $default mask. */
    @JvmStatic
    fun D0(text: CharSequence, delimiters: Array<String>, mask: Int): List<String> =
        StringSplitting.splitByDelimiters(text, delimiters, mask)
}

object av5 {
    /** trimIndent(). */
    @JvmStatic
    fun U(text: String): String = text.trimIndent()
}

object gv5 {
    /** toLongOrNull(). */
    @JvmStatic
    fun i0(text: String): Long? = text.toLongOrNull()
}

object fo {
    /** toList() of an array. */
    @JvmStatic
    fun l0(array: Array<out Any?>): List<Any?> = array.toList()

    /** listOf(vararg) of an array (StringResourceFactory3's item lists). */
    @JvmStatic
    fun m0(array: Array<out Any?>): List<Any?> = array.toList()
}

/** kotlin.text.Charsets; a is UTF_8. */
val Charsets.a: Charset get() = UTF_8

// ---- Compose runtime / saveable ----

/** Saver(save, restore), the save and restore lambdas as the decompiled code types them. */
fun z65(save: Any, restore: Any): Saver<Any?, Any> =
    Saver(save as SaverScope.(Any?) -> Any?, restore as (Any) -> Any?)

/** RecomposeScopeImpl.block (write-only): the restart lambda, as ScopeUpdateScope.updateScope takes it. */
var ScopeUpdateScope.d: Any?
    get() = updateBlock
    set(value) {
        updateBlock = value
    }

// ---- Compose UI / foundation / material3 ----

/** modifier.then(other). */
fun Modifier.d(other: Modifier): Modifier = then(other)

object oo3 {
    /** Modifier (the companion: the empty modifier). */
    @JvmField
    val a: Modifier = Modifier
}

/**
 * ImageVector.Builder as the material icons build it: fn2(...) is the $default constructor, fn2.b(...)
 * addPath (VectorIconBuilder hands both on), c() build(). Utils.kt calls fn2(...) and fn2.b(...);
 * CommonUtils.kt also types its builder fn2. Kotlin cannot give one name both a typealias (the type)
 * and a value with the statics (fn2.b), and the library Builder is final, so fn2 is a class of its
 * own holding the library's Builder.
 */
class fn2(@JvmField val builder: ImageVector.Builder) {
    /** build(). */
    fun c(): ImageVector = builder.build()

    companion object {
        operator fun invoke(
            name: String,
            defaultWidth: Float,
            defaultHeight: Float,
            viewportWidth: Float,
            viewportHeight: Float,
            tintColor: Long,
            tintBlendMode: Int,
            autoMirror: Boolean,
            mask: Int
        ): fn2 = fn2(
            VectorIconBuilder(
                name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask
            )
        )

        @JvmStatic
        fun b(
            builder: fn2,
            pathData: List<*>,
            fill: androidx.compose.ui.graphics.Brush?,
            fillAlpha: Float,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
            mask: Int
        ): fn2 {
            VectorIconBuilder.addPath(builder.builder, pathData, fill, fillAlpha, strokeLineJoin, strokeLineMiter, mask)
            return builder
        }
    }
}

/** vector.PathBuilder() (kind 14 of the class R8 merged it into; a Byte from Utils.kt, an Int from CommonUtils.kt). */
fun cq6(kind: Number): PathBuilder = SharedBuilder(kind.toByte())

fun PathBuilder.y(x: Float, y: Float): PathBuilder = moveTo(x, y)

fun PathBuilder.w(x: Float, y: Float): PathBuilder = lineTo(x, y)

fun PathBuilder.n(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
    curveTo(x1, y1, x2, y2, x3, y3)

fun PathBuilder.o(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

fun PathBuilder.E(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)

fun PathBuilder.F(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
    reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

/** The path's nodes. */
val PathBuilder.b: List<PathNode> get() = nodes

/** Color.Black, unboxed. */
val Color.Companion.b: Long get() = Black.value.toLong()

/** SolidColor(color). */
fun vo5(color: Long): SolidColor = SolidFill(color)

/** material3's ColorScheme; the colors the code reads, unboxed (field order). */
val ColorScheme.a: Long get() = primary.value.toLong()

val ColorScheme.b: Long get() = onPrimary.value.toLong()

val ColorScheme.n: Long get() = background.value.toLong()

val ColorScheme.p: Long get() = surface.value.toLong()

val ColorScheme.q: Long get() = onSurface.value.toLong()

val ColorScheme.H: Long get() = surfaceContainerHighest.value.toLong()

/** A holder R8 merged: material3's LocalColorScheme (a) and ColorSchemeKt.fromToken (d). */
object wm0 {
    /** LocalColorScheme. */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** colorScheme.fromToken(ColorSchemeKeyTokens), the token unboxed by R8 (ordinal + 1), the color unboxed. */
    @JvmStatic
    fun d(scheme: ColorScheme, token: Int): Long = ThemeColorTokens.fromToken(scheme, token)
}

/** ui's PointerIcon; h is Hand, f Default. R8 merged MathKt into the class: C is roundToInt() (CommonUtils.kt). */
val PointerIcon.Companion.h: PointerIcon get() = Hand

val PointerIcon.Companion.f: PointerIcon get() = Default

fun PointerIcon.Companion.C(value: Float): Int = value.roundToInt()

object qt0 {
    /** LocalDensity. */
    @JvmField
    val h: ProvidableCompositionLocal<Density> = LocalDensity

    /** LocalWindowInfo. */
    @JvmField
    val u: ProvidableCompositionLocal<WindowInfo> = LocalWindowInfo
}

/** containerSize, packed as IntSize packs it (width in the high 32 bits). */
fun WindowInfo.a(): Long = (containerSize.width.toLong() shl 32) or (containerSize.height.toLong() and 0xffffffffL)

val Modifier.Node.a: Modifier.Node get() = node

val Modifier.Node.c: Int get() = kindSet

val Modifier.Node.d: Int get() = aggregateChildKindSet

val Modifier.Node.f: Modifier.Node? get() = child

object gm5 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** requiredSize(20.dp), the checkbox's box (R8-specialised). */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.requiredSize(20.dp)

    /** modifier.size(size.dp). */
    @JvmStatic
    fun g(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** wrapContentSize(Alignment.Center, unbounded = false) (R8-specialised). */
    @JvmStatic
    fun m(modifier: Modifier): Modifier = modifier.wrapContentSize(Alignment.Center, false)
}

object u25 {
    /** RoundedCornerShape(size.dp). */
    @JvmStatic
    fun a(size: Float): Shape = RoundedCornerShape(size.dp)

    /** A shape without arguments: CircleShape (a guess; ColoredRow's bar Surface). */
    @JvmStatic
    fun c(): Shape = CircleShape
}

object u27 {
    /** modifier.background(color, shape). */
    @JvmStatic
    fun o(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    private val triangle by lazy { icon("Placeholder.Triangle", "M12,3L22,21H2z") }

    /** An icon whose builder the first commit lacks: a placeholder, a solid triangle. */
    @JvmStatic
    fun v(): ImageVector = triangle
}

// c50 (BoxKt: Box, the box measure policy) is a Java class: Box is a composable.

/**
 * ComposeUiNode.Companion's setters (ComposeUiNode is internal in ui, so Utils.kt sees them as
 * plain values; kk8.G hands them to Updater.set).
 */
object uj2 {
    @JvmField
    val l: Any = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val k: Any = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val m: Any = ComposeUiNode.SetCompositeKeyHash

    @JvmField
    val j: Any = ComposeUiNode.SetModifier
}

object f43 {
    /** ComposeUiNode.Constructor, the layout node factory. */
    @JvmField
    val S: () -> Any = ComposeUiNode.Constructor
}

/** WindowInsets(0, 0, 0, 0), the contentWindowInsets given to Scaffold. */
fun l02(value: Int): WindowInsets = WindowInsets(value, value, value, value)

object zn0 {
    /** modifier.windowInsetsPadding(insets). */
    @JvmStatic
    fun W(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

object l57 {
    /** modifier.testTag(tag). */
    @JvmStatic
    fun Q(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}

/** Modifier.drawBehind(onDraw) (DrawBehindElement). */
fun xl1(onDraw: Function1<Any?, Any?>): Modifier = Modifier.drawBehind(onDraw as DrawScope.() -> Unit)

/** Modifier.onFocusChanged(onFocusChanged) (FocusChangedElement; a guess from the caller's name). */
fun fm1(onFocusChanged: Function1<Any?, Any?>): Modifier = Modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)

/** Modifier.onFocusEvent(onFocusEvent) (FocusEventElement; a guess from the caller's name). */
fun gm1(onFocusEvent: Function1<Any?, Any?>): Modifier = Modifier.onFocusEvent(onFocusEvent as (FocusState) -> Unit)

/** lazyGridState.scroll(priority, block). */
suspend fun LazyGridState.c(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroll(priority, block)

/** The scroll block of scrollToItem(index, scrollOffset) (the completion is null: a new block). */
fun u53(state: LazyGridState, index: Int, scrollOffset: Int, completion: Continuation<*>?): suspend ScrollScope.() -> Unit {
    require(completion == null) { "u53 completion" }
    return { state.snapToItemIndexInternal(index, scrollOffset, true) }
}

// ---- compose resources ----

// ---- lifecycle ----

object eq6 {
    /** The owner's default CreationExtras (CreationExtras.Empty unless it has a default factory). */
    @JvmStatic
    fun d(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
}

// ---- kotlinx.coroutines ----

typealias iz0 = CoroutineScope

/** Job.Key; p is the key itself. */
val Job.Key.p: Job.Key get() = this

fun Job.a(cause: CancellationException?) = cancel(cause)

fun Job.b(): Boolean = isActive

/** EmptyCoroutineContext; a is the instance. */
val EmptyCoroutineContext.a: EmptyCoroutineContext get() = this

/** internal.Symbol(name) (kind 3 of the class R8 merged it into; Utils.kt passes it as a Byte, CommonUtils.kt as an Int). */
fun g7(name: String, kind: Number): Any {
    require(kind.toInt() == 3) { "g7 kind $kind" }
    return Symbol(name)
}

object it8 {
    /** flow.internal.NULL, StateFlow's stand-in for null. */
    @JvmField
    val e: Any = kotlinx.coroutines.flow.internal.NULL
}

/** StateFlowImpl(initialState), NULL standing for null. */
fun hr5(initialState: Any): MutableStateFlow<Any?> =
    MutableStateFlow(unboxNull(initialState))

/** StateFlowImpl.updateState(expectedState, newState): null expects anything (value = newState); NULL stands for null. */
fun MutableStateFlow<Any?>.k(expectedState: Any?, newState: Any?): Boolean =
    if (expectedState == null) {
        value = unboxNull(newState)
        true
    } else {
        compareAndSet(unboxNull(expectedState), unboxNull(newState))
    }

private fun unboxNull(state: Any?): Any? = if (state === kotlinx.coroutines.flow.internal.NULL) null else state

/** ContextScope(context), seen as the CoroutineScope it is. */
fun sa0(context: CoroutineContext): CoroutineScope = ContextScope(context)

/** A holder R8 merged: Job() (e) and listOf(*elements) (E). */
object uu2 {
    /** Job(). */
    @JvmStatic
    fun e(): Job = Job()

    /** listOf(*elements). */
    @JvmStatic
    fun E(vararg elements: Any?): List<Any?> = elements.asList()
}

object rj7 {
    /**
     * scope.launch(context, start, block) with the $default mask (bit 1 context, bit 2 start); start
     * is R8-unboxed (ordinal + 1, 0 for the default).
     */
    @JvmStatic
    fun I(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job = scope.launch(
        if ((mask and 1) != 0 || context == null) EmptyCoroutineContext else context,
        if ((mask and 2) != 0 || start == 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start - 1],
        block as suspend CoroutineScope.() -> Unit
    )
}

object s11 {
    /** error(message + scope). */
    @JvmStatic
    fun h(scope: Any?, message: String): Nothing = throw IllegalStateException(message + scope)
}

/** ScopeCoroutine(context, uCont), the coroutine of coroutineScope { } (arguments as decompiled). */
internal fun b85(continuation: Continuation<Any?>, context: CoroutineContext): ScopeCoroutine<Any?> =
    ScopeCoroutine(context, continuation)

/** A holder R8 merged: coroutines' startUndispatched (P) and foundation's triStateToggleable (S). */
object qz7 {
    /** Modifier.triStateToggleable(state, null, indication, enabled, role, onClick), the receiver folded. */
    @JvmStatic
    fun S(onClick: () -> Unit, indication: Indication?, role: Role?, state: ToggleableState, enabled: Boolean): Modifier =
        Modifier.triStateToggleable(state, null, indication, enabled, role, onClick)

    /** coroutine.startUndispatchedOrReturn(receiver, block) (startUndispatched with alwaysRethrow). */
    @JvmStatic
    internal fun P(coroutine: ScopeCoroutine<Any?>, alwaysRethrow: Boolean, receiver: Any?, block: Any): Any? {
        require(alwaysRethrow) { "startUndispatched alwaysRethrow" }
        return coroutine.startUndispatchedOrReturn(receiver, block as suspend Any?.() -> Any?)
    }
}

// ---- DataStore ----

/**
 * Preferences.Key(name) as Utils.kt makes its keys (no type argument).
 */
fun ai4(name: String): Preferences.Key<Any?> = Preferences.Key(name)

// ---- kotlinx.serialization ----

object jv5 {
    @JvmField
    val p: SerialKind = StructureKind.CLASS
}

fun SerialDescriptor.a(): String = serialName

/** SerialDescriptorImpl, seen as the SerialDescriptor it is. */
fun ie5(
    serialName: String,
    kind: SerialKind,
    elementsCount: Int,
    typeParameters: List<*>,
    builder: ClassSerialDescriptorBuilder
): SerialDescriptor =
    SerialDescriptorImpl(serialName, kind, elementsCount, typeParameters as List<SerialDescriptor>, builder)

/** ClassSerialDescriptorBuilder(serialName). */
fun yi0(serialName: String): ClassSerialDescriptorBuilder = ClassSerialDescriptorBuilder(serialName)

/** elementNames. */
val ClassSerialDescriptorBuilder.c: List<String> get() = elementNames

/** PrimitiveSerialDescriptor, seen as the SerialDescriptor it is. */
fun qk4(serialName: String, kind: PrimitiveKind): SerialDescriptor = PrimitiveSerialDescriptor(serialName, kind)

object rk4 {
    /** BUILTIN_SERIALIZERS (private in kotlinx.serialization's Primitives.kt). */
    @JvmField
    val a: Map<KClass<*>, KSerializer<*>> =
        Class.forName("kotlinx.serialization.internal.PrimitivesKt").getDeclaredField("BUILTIN_SERIALIZERS")
            .apply { isAccessible = true }.get(null) as Map<KClass<*>, KSerializer<*>>
}

object p83 {
    /** The Json-only serializer failure: throw IllegalStateException(message + kclass). */
    @JvmStatic
    fun s(kclass: KClass<*>, message: String): Nothing = throw IllegalStateException(message + kclass)
}

// ---- kotlinx.collections.immutable ----

// ---- Room / androidx.sqlite ----

// ---- okio / okhttp / ktor ----

/** okio.ByteString: d size, h getByte, l substring, k string(charset). */
fun ByteString.d(): Int = size

fun ByteString.h(index: Int): Byte = get(index)

fun ByteString.l(beginIndex: Int, endIndex: Int): ByteString = substring(beginIndex, endIndex)

fun ByteString.k(charset: Charset): String = string(charset)

/** okhttp's Task and TaskQueue (TaskLogger's log line: a the task's name, b the queue's). */
val Task.a: String get() = name

val TaskQueue.b: String get() = name

/** ktor's HttpResponse; a() its headers, f(name) a header's value. */
fun HttpResponse.a(): Headers = headers

fun Headers.f(name: String): String? = get(name)
