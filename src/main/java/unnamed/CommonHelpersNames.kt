@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuDataTraverseKey
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Typography
import androidx.compose.material3.fromToken
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.common.base.Strings
import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.ListenableFutureTask
import com.google.common.util.concurrent.MoreExecutors
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors
import kotlinx.serialization.json.internal.JsonDecodingException
import java.util.concurrent.Callable
import java.util.concurrent.Executor

// The decompiler's names for library code in CommonHelpers.kt.
// Where CommonHelpers.kt gives a name another meaning than the rest of the package (StateHolder,
// VectorBuilder, IntrinsicLayoutNode), its imports point the name at the thing it means there.

/** The marker interface CommonHelpers implements (no member is used). */
interface HelperMarker

// ---- Compose runtime ----

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

fun Composer.currentLocalMap() = currentCompositionLocalMap

/** A composable lambda Function1 (an activity-result callback, a draw block, a filter). */
typealias Action1 = (Any?) -> Any?

/** SnapshotStateKt.structuralEqualityPolicy(). */
object StatePolicies {
    @JvmStatic
    val defaultPolicy: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}

/** The initial value of createEmptyState's state: nothing (null). */
object InitialValues {
    @JvmField
    val blank: Any? = null
}

/** Updater.set(compositeKeyHash) as SetCompositeKeyHash inlines it (the arguments in the decompiled order). */
object KeyHashSupport {
    @JvmStatic
    fun apply(hash: Int, composer: Composer, setter: Any, composer2: Composer) {
        NodeUpdater.set(setter, composer, hash)
    }
}

/** Updater steps of a layout node, the arguments in the decompiled order. */
object NodeUpdates {
    @JvmStatic
    fun applySetter(setter: Any, composer: Composer, value: Any?) = NodeUpdater.set(setter, composer, value)

    @JvmStatic
    fun finishSetup(composer: Composer) = NodeUpdater.syncNode(composer)

    /** Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick). */
    @JvmStatic
    fun toggleable(
        modifier: Modifier,
        selected: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        role: Role,
        onClick: () -> Any?
    ): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role) { onClick() }
}

/** ComposeUiNode.Companion's Constructor. */
object NodeFactories {
    @JvmField
    internal val layoutNode: () -> ComposeUiNode = ComposeUiNode.Constructor
}

internal val ComposeUiNode.Companion.setLocalMap get() = SetResolvedCompositionLocals

internal val ComposeUiNode.Companion.setKeyHash get() = SetCompositeKeyHash

/** Snapshot-state, modifier and motion helpers the decompiled composables call. */
object ComposeSupport {
    @JvmStatic
    fun mutableState(value: Any?): MutableState<Any?> = mutableStateOf(value)

    /** rememberUpdatedState(value). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberUpdated(value: T, composer: Composer): State<T> = r40.D0(value, composer) as State<T>

    /** MotionSchemeKeyTokens value (ordinal + 1: 2 FastSpatial, 4 DefaultEffects). */
    @JvmStatic
    fun animationSpec(token: Int, composer: Composer) = r40.M0(token, composer)

    @JvmStatic
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical) with the $default mask (bit 1: horizontal, bit 2: vertical default to 0). */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = if ((mask and 1) != 0) 0.dp else Dp(horizontal),
        vertical = if ((mask and 2) != 0) 0.dp else Dp(vertical)
    )

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = r40.h0(modifier, shape)
}

// ---- Compose ui / foundation / material3 ----

val Modifier.Companion.empty: Modifier get() = this

/** CornerSize(percent). */
fun PercentCorner(percent: Float): CornerSize = CornerSize(percent.toInt())

/** LocalColorScheme and ColorScheme.fromToken, the token R8-unboxed (ordinal + 1: 18 OnSurface, 19 OnSurfaceVariant, 26 Primary). */
object ColorSchemeLocals {
    @JvmField
    val local = LocalColorScheme

    @JvmStatic
    fun colorFor(scheme: ColorScheme, token: Int): Long =
        scheme.fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}

/** ColorScheme.defaultRadioButtonColorsCached (internal): RadioButtonDefaults' cached colors. */
var ColorScheme.toggleColors: RadioButtonColors?
    get() = defaultRadioButtonColorsCached
    set(value) {
        defaultRadioButtonColorsCached = value
    }

/** The secondary text color of the detail and summary texts. Guess: onSurfaceVariant. */
val ColorScheme.secondaryText: Long get() = onSurfaceVariant.value.toLong()

/** The result card's container color. Guess: surfaceContainer. */
val ColorScheme.cardSurface: Long get() = surfaceContainer.value.toLong()

/** material3 RadioButtonColors: selected, unselected, disabled selected, disabled unselected. */
fun ToggleColors(checkedEnabled: Long, uncheckedEnabled: Long, checkedDisabled: Long, uncheckedDisabled: Long) =
    RadioButtonColors(
        Color(checkedEnabled.toULong()),
        Color(uncheckedEnabled.toULong()),
        Color(checkedDisabled.toULong()),
        Color(uncheckedDisabled.toULong())
    )

val RadioButtonColors.checkedEnabled: Long get() = selectedColor.value.toLong()
val RadioButtonColors.uncheckedEnabled: Long get() = unselectedColor.value.toLong()
val RadioButtonColors.checkedDisabled: Long get() = disabledSelectedColor.value.toLong()
val RadioButtonColors.uncheckedDisabled: Long get() = disabledUnselectedColor.value.toLong()

/** Color, boxed from its packed value. */
fun ArgbColor(value: Long): Color = Color(value.toULong())

val Color.Companion.BLACK: Long get() = Black.value.toLong()

/** material3 Text (TextViews). */
typealias Texts = TextViews

/** animateDpAsState(targetValue in dp, animationSpec). */
object MotionHelper {
    @JvmStatic
    fun animate(target: Float, spec: androidx.compose.animation.core.FiniteAnimationSpec<*>, composer: Composer): State<*> =
        mj.a(target, spec, composer)
}

/** animateColorAsState(targetValue, animationSpec) with its $default mask. */
object ColorAnimation {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(
        color: Long,
        spec: androidx.compose.animation.core.FiniteAnimationSpec<*>,
        composer: Composer,
        changed: Int,
        mask: Int
    ): State<Any?> = ml5.a(color, spec, composer, changed, mask) as State<Any?>
}

/** ripple(bounded, radius, color) with its $default mask; R8 folded bounded = false. Mask 4: color defaulted. */
object Ripples {
    @JvmStatic
    fun create(radius: Float, mask: Int): Indication {
        require(mask == 4) { "ripple mask $mask" }
        return ripple(bounded = false, radius = Dp(radius))
    }
}

/** Role from its value (R8-unboxed): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
fun RoleValue(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> throw IllegalArgumentException("role $value")
}

/** Modifier.minimumInteractiveComponentSize() (its element is MinimumInteractiveModifier). */
object SemanticsMarker {
    @JvmField
    val instance: Modifier = Modifier.minimumInteractiveComponentSize()
}

/**
 * Size modifiers. minSize and fitContent are named the other way round from what they do: RadioButton's
 * wrapContentSize(Alignment.Center) and requiredSize(20.dp).
 */
object SizeModifiers {
    @JvmStatic
    fun minSize(modifier: Modifier): Modifier = modifier.wrapContentSize(androidx.compose.ui.Alignment.Center)

    @JvmStatic
    fun fitContent(modifier: Modifier): Modifier = modifier.requiredSize(20.dp)

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmField
    val fillWidth: Modifier = Modifier.fillMaxWidth()
}

/** RoundedCornerShape(dp) and CircleShape. */
object CornerShapes {
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(Dp(radius))

    @JvmField
    val circle: Shape = CircleShape
}

/** BackgroundElement(color, brush, alpha, shape) as background(color, shape) (kind 2) or background(brush, shape) (kind 1). */
fun ShadowModifier(color: Long, brush: Brush?, shape: Shape, kind: Int): Modifier = when (kind) {
    1 -> Modifier.background(brush!!, shape)
    2 -> Modifier.background(Color(color.toULong()), shape)
    else -> throw IllegalArgumentException("background kind $kind")
}

/** LayoutWeightElement(weight, fill), RowScope/ColumnScope.weight's element (the Java WeightModifier is its scope). */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** Arrangement.SpacedAligned(space, rtlMirror, alignment): spacedBy(8.dp) in the decompiled form. */
fun SpacedArrangement(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** The alignment lambda of Arrangement.spacedBy (kind 18 of an R8-merged class); spacedBy builds its own. */
fun AlignmentLambdas(kind: Byte): Any? {
    require(kind == 18.toByte()) { "AlignmentLambdas kind $kind" }
    return null
}

val androidx.compose.ui.Alignment.Companion.top: androidx.compose.ui.Alignment.Vertical get() = Top

val androidx.compose.ui.Alignment.Companion.start: androidx.compose.ui.Alignment.Horizontal get() = Start

/** Typography styles (the decompiler's names). Guesses: bodyStyle = bodyMedium, titleStyle = titleMedium. */
val Typography.bodyStyle get() = bodyMedium

val Typography.titleStyle get() = titleMedium

val TypographyLocal.local get() = LOCAL

/** SolidColor(color) (ComposeUiNames.kt's SolidFill). */
fun ElapsedTime(color: Long) = SolidFill(color)

/** vector.PathBuilder (kind 14; ComposeUiNames.kt's SharedBuilder). */
fun ChunkWriter(kind: Byte) = SharedBuilder(kind)

/** The node isPointInBounds reads: a Modifier.Node with its measured size (IntSize, packed). */
interface Measurer : DelegatableNode {
    val size: Long
}

/** NodeCoordinator.localToRoot(relativeToLocal) with the offset packed in a Long. */
internal fun androidx.compose.ui.node.NodeCoordinator.localToRoot(offset: Long): Long =
    localToRoot(androidx.compose.ui.geometry.Offset(offset)).packedValue

// ---- foundation text context menu (buildFilteredList is collectTextContextMenuData) ----

/** TextContextMenuSeparator. */
object Marker {
    @JvmField
    val divider: TextContextMenuComponent = TextContextMenuSeparator
}

private fun scopeField(name: String) =
    TextContextMenuBuilderScope::class.java.getDeclaredField(name).apply { isAccessible = true }

private val componentsField = scopeField("components")
private val filtersField = scopeField("filters")

/** TextContextMenuBuilderScope.components (private). */
@Suppress("UNCHECKED_CAST")
val TextContextMenuBuilderScope.seen: MutableObjectList<Any?>
    get() = componentsField.get(this) as MutableObjectList<Any?>

/** TextContextMenuBuilderScope.filters (private). */
@Suppress("UNCHECKED_CAST")
val TextContextMenuBuilderScope.post: MutableObjectList<Any?>
    get() = filtersField.get(this) as MutableObjectList<Any?>

/** ObjectList.content. */
val ObjectList<*>.pre: Array<Any?> get() = content

/** ObjectList._size. */
val ObjectList<*>.mods: Int get() = _size

fun ListBuilderOut(): MutableObjectList<Any?> = MutableObjectList(16)

private val objectListViewField =
    MutableObjectList::class.java.getDeclaredField("list").apply { isAccessible = true }

/** MutableObjectList.list (private): its cached MutableList view. */
var MutableObjectList<*>.snapshot: Any?
    get() = objectListViewField.get(this)
    set(value) = objectListViewField.set(this, value)

/** ObjectListMutableList(objectList) (internal), the view asMutableList() caches (kind 0 of the merged class). */
fun ListSnapshot(kind: Byte, list: MutableObjectList<Any?>): Any {
    require(kind == 0.toByte()) { "ListSnapshot kind $kind" }
    return objectListViewField.type.getDeclaredConstructor(MutableObjectList::class.java)
        .apply { isAccessible = true }.newInstance(list)
}

/** TextContextMenuData(components); the snapshot is the components' List view. */
@Suppress("UNCHECKED_CAST")
fun ContextMenuData(components: Any): TextContextMenuData = TextContextMenuData(components as List<TextContextMenuComponent>)

/** The function reference scope::addFilter (FunctionReferenceImpl, kind 16 of an R8-merged class). */
@Suppress("UNCHECKED_CAST")
fun FilterFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Byte
): (Any?) -> Any? {
    require(kind == 16.toByte() && name == "addFilter") { "FilterFunction $name kind $kind" }
    val scope = receiver as TextContextMenuBuilderScope
    return { filter -> scope.addFilter(filter as (TextContextMenuComponent) -> Boolean) }
}

/** { builder -> builder(scope) }: runs a components node's builder on the scope (kind 9 of an R8-merged class). */
@Suppress("UNCHECKED_CAST")
fun ListenerWrapper2(kind: Byte, scope: Any): (Any?) -> Any? {
    require(kind == 9.toByte()) { "ListenerWrapper2 kind $kind" }
    return { builder -> (builder as (TextContextMenuBuilderScope) -> Unit)(scope as TextContextMenuBuilderScope) }
}

private val filterNodeClass =
    Class.forName("androidx.compose.foundation.text.contextmenu.modifier.FilterTextContextMenuDataComponentsNode")
private val filterNodeGetter = filterNodeClass.getMethod("getFilter").apply { isAccessible = true }

/**
 * traverseTextContextMenuDataNodes' visitor: a components node's builder goes to onBuilder, a filter node's
 * filter to onFilter; the walk goes on.
 */
fun ListenerWrapper2(onBuilder: (Any?) -> Any?, onFilter: (Any?) -> Any?): (TraversableNode) -> Boolean = { node ->
    when {
        node is AddTextContextMenuDataComponentsNode -> onBuilder(node.builder)
        filterNodeClass.isInstance(node) -> onFilter(filterNodeGetter.invoke(node))
        else -> throw IllegalStateException(
            "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode."
        )
    }
    true
}

/** traverseAncestors(node, key, block). */
object NodeTraversal {
    @JvmStatic
    fun visit(node: DelegatableNode, key: Any?, block: (TraversableNode) -> Boolean) = node.traverseAncestors(key, block)
}

/** TextContextMenuDataTraverseKey. */
object StringsHelper2 {
    @JvmField
    val default: Any = TextContextMenuDataTraverseKey
}

// ---- stdlib, Guava, kotlinx ----

object CollectionOps {
    @JvmStatic
    fun head(list: List<*>): Any? = list.first()

    /** drop(list, n), the arguments in the decompiled order. */
    @JvmStatic
    fun skip(n: Int, list: List<*>): List<*> = list.drop(n)

    /** The size of a collection, else the default (stdlib's collectionSizeOrDefault; AppUtils.buildSummaries). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object CollectionChecks {
    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/**
 * Futures.nonCancellationPropagating's future: runs as the delegate's listener and then takes its result;
 * cancelling it does not cancel the delegate.
 */
class PendingResult : AbstractFuture<Any?>(), Runnable {
    @JvmField
    var delegate: ListenableFuture<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val future = delegate
        if (future != null) setFuture(future as ListenableFuture<Any?>)
    }

    override fun afterDone() {
        delegate = null
    }
}

object DirectExecutor {
    @JvmField
    val INSTANCE: Executor = MoreExecutors.directExecutor()
}

/** Futures.submit's task (TrustedListenableFutureTask): a ListenableFutureTask of the callable. */
@Suppress("UNCHECKED_CAST")
fun CallableTask(callable: Callable<*>): ListenableFutureTask<Any?> = ListenableFutureTask.create(callable as Callable<Any?>)

/** Futures.CallbackListener(future, callback) (kind 0 of an R8-merged Runnable): hands the result on. */
fun ListenerWrapper(future: ListenableFuture<*>, callback: FutureCallback<Any?>, kind: Byte): Runnable {
    require(kind == 0.toByte()) { "ListenerWrapper kind $kind" }
    return Runnable {
        val value = try {
            CommonHelpers.getUninterruptibly(future)
        } catch (e: java.util.concurrent.ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return@Runnable
        } catch (e: Throwable) {
            callback.onFailure(e)
            return@Runnable
        }
        callback.onSuccess(value)
    }
}

/** Futures.immediateFailedFuture's future: set from the throwable at once. */
class ResultHolder : AbstractFuture<Any?>() {
    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}

/** Futures.immediateFuture's future (ImmediateFuture): done with value; nullInstance holds null. */
class NullableWrapper(private val value: Any?) : ListenableFuture<Any?> {
    override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
    override fun cancel(mayInterruptIfRunning: Boolean) = false
    override fun isCancelled() = false
    override fun isDone() = true
    override fun get(): Any? = value
    override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): Any? = value

    companion object {
        @JvmField
        val nullInstance = NullableWrapper(null)
    }
}

object InternalLog {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Strings.lenientFormat. */
object Assertions {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}

/** CompletableDeferred(value)'s deferred. */
fun ProtoWrapper(): CompletableDeferred<Any?> = CompletableDeferred()

/** JsonDecodingException(message) (the cause is always null here). */
fun JsonParseError(message: String, cause: Throwable?): Throwable = JsonDecodingException(message)

/** kotlinx.serialization json's exception message: offset, message, path, hint and input. */
object JsonExceptionMessages {
    @JvmStatic
    fun build(offset: Int, message: String, path: String?, hint: String?, input: CharSequence?): String = buildString {
        append(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)
        if (path != null) append(" at path: ").append(path)
        if (hint != null) append('\n').append(hint)
        if (input != null) append("\nJSON input: ").append(input)
    }
}

/** SerialDescriptor.elementDescriptors' iterator. */
fun DescriptorIterator(descriptor: SerialDescriptor): Iterator<SerialDescriptor> = descriptor.elementDescriptors.iterator()
