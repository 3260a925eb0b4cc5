@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutIdParentData
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The decompiler's names for Compose UI and foundation in DnsUtils.kt (colors as unboxed Longs).

/** Modifier.Companion, the empty modifier. */
val Modifier.Companion.instance: Modifier get() = this

/** LayoutIdElement(tag), the element of Modifier.layoutId(tag) (internal in ui). */
fun LayoutTagElement(tag: Any?): Modifier = Modifier.layoutId(tag ?: throw NullPointerException("layoutId"))

fun Measurable.parentData(): Any? = parentData

val LayoutIdParentData.tag: Any get() = layoutId

/** Alignment.Companion (the Java callers read other constants of it). */
val Alignment.Companion.center: Alignment get() = Center

val ContentScale.Companion.fit: ContentScale get() = Fit

object UiLocals {
    @JvmField
    val layoutDirection = LocalLayoutDirection
}

object SemanticsModifiers {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

/** Image's semantics block { contentDescription = description; role = Role.Image } (kind 2 of a merged class). */
fun SemanticsLambdas(description: String, kind: Byte): Function1<Any?, Any?> {
    require(kind == 2.toByte()) { "SemanticsLambdas kind $kind" }
    return { receiver ->
        receiver as SemanticsPropertyReceiver
        receiver.contentDescription = description
        receiver.role = Role.Image
    }
}

object ModifierOps {
    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}

object PaintModifiers {
    /**
     * Modifier.paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) with the
     * $default mask: sizeToIntrinsics is not passed (bit 1 set: true); a set bit takes the default.
     */
    @JvmStatic
    fun paint(
        modifier: Modifier,
        painter: Painter,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        mask: Int
    ): Modifier = modifier.paint(
        painter,
        true,
        if ((mask and 4) != 0) Alignment.Center else alignment!!,
        if ((mask and 8) != 0) ContentScale.Inside else contentScale!!,
        if ((mask and 16) != 0) 1.0f else alpha,
        if ((mask and 32) != 0) null else colorFilter
    )
}

private fun packagePrivateInstance(className: String): Any =
    Class.forName(className).getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)!!

object MeasurePolicies {
    /** Image's measure policy (ImageKt$Image$1$1, package-private): the minimum constraints, nothing placed. */
    @JvmField
    val empty = packagePrivateInstance("androidx.compose.foundation.ImageKt\$Image\$1\$1") as MeasurePolicy
}

object ModifierMaterializer {
    /** ComposedModifierKt.materializeModifier (Kotlin's Composer.materialize). */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** ComposeUiNode.Companion (ComposeUiNode is internal): the layout node's constructor and its setters. */
internal val ComposeUiNode.Companion.factory: () -> ComposeUiNode get() = Constructor

internal val ComposeUiNode.Companion.setMeasurePolicy get() = SetMeasurePolicy

internal val ComposeUiNode.Companion.setLocals get() = SetResolvedCompositionLocals

internal val ComposeUiNode.Companion.setModifier get() = SetModifier

internal val ComposeUiNode.Companion.setCompositeKeyHash get() = SetCompositeKeyHash

/** NoOpSubcomposeSlotReusePolicy (package-private in ui), the policy of SubcomposeLayoutState(). */
internal val ComposeUiNode.Companion.defaultSlotPolicy: SubcomposeSlotReusePolicy
    get() = packagePrivateInstance("androidx.compose.ui.layout.NoOpSubcomposeSlotReusePolicy")
        as SubcomposeSlotReusePolicy

object NodeUpdater {
    /** Updater(composer).set(value, setter), with the arguments in the decompiled order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun set(setter: Any, composer: Composer, value: Any?) {
        Updater<ComposeUiNode>(composer).set(value, setter as ComposeUiNode.(Any?) -> Unit)
    }

    /**
     * Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion) in the ui the app was built
     * with; ui 1.9.4's Layout has no such step (ComposeUiNode has no such assertion), so nothing.
     */
    @JvmStatic
    fun syncNode(composer: Composer) {}
}

/**
 * AwaitPointerEventScope, typed as its supertype Density: the scope restricts suspension to its own
 * extensions, and the decompiled functions take it as a plain parameter (R8 made its extensions
 * static), which Kotlin allows only for a parameter not of the restricted type. The members below
 * use it as the AwaitPointerEventScope it is.
 */
typealias PointerScope = Density

/** The scope's pointer handler (the node's field the scope reads); its current event is the scope's. */
val Density.handler: AwaitPointerEventScope get() = this as AwaitPointerEventScope

/** awaitPointerEvent(pass), started in the scope (see PointerScope). */
suspend fun Density.awaitEvent(pass: PointerEventPass): PointerEvent =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val call: suspend AwaitPointerEventScope.() -> PointerEvent = { awaitPointerEvent(pass) }
        call.startCoroutineUninterceptedOrReturn(this as AwaitPointerEventScope, continuation)
    }

/** awaitPointerEventScope(block), called with an explicit continuation (the caller is not suspend). */
@Suppress("UNCHECKED_CAST")
fun PointerInputScope.awaitPointerScope(block: Any?, continuation: Continuation<*>): Any? {
    val call: suspend () -> Any? = { awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> Any?) }
    return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** ImageVector.Builder, constructed with the $default mask, and addPath as the material icons call it. */
object VectorIconBuilder {
    /**
     * Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirror); a set mask bit takes the default.
     */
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
    ): ImageVector.Builder = ImageVector.Builder(
        if ((mask and 1) != 0) "" else name,
        Dp(defaultWidth),
        Dp(defaultHeight),
        viewportWidth,
        viewportHeight,
        if ((mask and 32) != 0) Color.Unspecified else Color(tintColor.toULong()),
        if ((mask and 64) != 0) BlendMode.SrcIn else BlendMode(tintBlendMode),
        if ((mask and 128) != 0) false else autoMirror
    )

    /**
     * addPath as materialPath calls it: fill, fillAlpha, strokeLineJoin and strokeLineMiter shown, the
     * rest folded to materialPath's constants (DefaultFillType, no name, no stroke, stroke alpha and
     * width 1, Butt cap); mask 14336 leaves the trim values at their defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addPath(
        builder: ImageVector.Builder,
        pathData: List<*>,
        fill: Brush?,
        fillAlpha: Float,
        strokeLineJoin: Int,
        strokeLineMiter: Float,
        mask: Int
    ): ImageVector.Builder {
        require(mask == 14336) { "addPath mask $mask" }
        return builder.addPath(
            pathData as List<PathNode>,
            DefaultFillType,
            "",
            fill,
            fillAlpha,
            null,
            1.0f,
            1.0f,
            StrokeCap.Butt,
            when (strokeLineJoin) {
                0 -> StrokeJoin.Miter
                1 -> StrokeJoin.Round
                else -> StrokeJoin.Bevel
            },
            strokeLineMiter
        )
    }
}

/** SolidColor(color). */
fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))

/**
 * Two classes that R8 merged under one name: kind 14 is vector.PathBuilder(); kind 20 is
 * SplashScreen.Impl(activity) (the overload in ActivityNames.kt).
 */
fun SharedBuilder(kind: Byte): PathBuilder {
    require(kind == 14.toByte()) { "SharedBuilder kind $kind" }
    return PathBuilder()
}

/** Color.Companion, with the color helpers on unboxed colors. */
val Color.Companion.black: Long get() = Black.value.toLong()

/** Color.Unspecified (16L). */
val Color.Companion.unspecified: Long get() = Unspecified.value.toLong()

/** color.copy(alpha = alpha), alpha first as decompiled. */
fun Color.Companion.withAlpha(alpha: Float, color: Long): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** A holder R8 merged: compositeOver from Compose's ColorKt and areEqual from kotlin's Intrinsics. */
object CommonOps {
    /** foreground.compositeOver(background). */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** CoroutineContext.Element.get(key) (Element.DefaultImpls.get): the element itself if its key is key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun elementOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
        element[key as CoroutineContext.Key<CoroutineContext.Element>]

    /** CoroutineContext.Element.minusKey(key) (Element.DefaultImpls.minusKey). */
    @JvmStatic
    fun withoutKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        element.minusKey(key)

    /**
     * material3's HorizontalDivider(modifier, thickness, color), called through its compiled method
     * (value-class parameters); the color unboxed (Long) or boxed (Color).
     */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Any, composer: Composer, changed: Int, mask: Int) {
        MangledCalls.call(horizontalDivider, null, modifier, thickness, colorBits(color), composer, changed, mask)
    }

    private val horizontalDivider = MangledCalls.method(
        Class.forName("androidx.compose.material3.DividerKt"), "HorizontalDivider-9IZ8Weo",
        Modifier::class.java, java.lang.Float.TYPE, java.lang.Long.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE
    )
}
