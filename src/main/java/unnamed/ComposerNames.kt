@file:OptIn(InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffectImpl
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.coroutines.CoroutineContext

// The shrinker's names for the Compose runtime types and Composer members that the decompiled
// composables call; each hands on to the real runtime.

fun Composer.a0(key: Int): Composer = startRestartGroup(key)

fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

fun Composer.Z(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): false ends a replace group, true ends a node. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.T() = skipToGroupEnd()

/** shouldExecute(parametersChanged, flags), with the arguments in the decompiled order. */
fun Composer.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.N(): Any? = rememberedValue()

fun Composer.j0(value: Any?) = updateRememberedValue(value)

fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

fun Composer.V() = startDefaults()

fun Composer.z(): Boolean = defaultsInvalid

fun Composer.q() = endDefaults()

fun Composer.c0() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.m0() = useNode()

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

val Composer.S: Boolean get() = inserting

val Composer.T: Int get() = compoundKeyHash

// The decompiler's names for the same runtime in DnsUtils.kt.

/** Composer.Companion; empty is Composer.Empty, the "nothing remembered yet" marker (ws0.a). */
val Composer.Companion.empty: Any get() = Empty

/** shouldExecute(parametersChanged, flags), with the arguments in the decompiled order. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** ComposerImpl.end(isNode): false ends a replace group, true ends a node. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.isSkipping(): Boolean = skipping

fun Composer.currentLocalsMap(): CompositionLocalMap = currentCompositionLocalMap

val Composer.applyContext: CoroutineContext get() = applyCoroutineContext

/** ComposableLambda, the type of a @Composable lambda (AnalyticsHolder.kt's name). */
typealias ComposableBlock = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block); the Java callers pass (block, tracked, key). */
fun ComposableBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * RecomposeScopeImpl.block: the restart lambda that endRestartGroup's scope runs on recomposition
 * (updateScope). Write-only; the runtime keeps the block to itself.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.updateBlock: Any?
    get() = throw UnsupportedOperationException("the restart block is write-only")
    set(value) = updateScope(value as (Composer, Int) -> Unit)

/**
 * LaunchedEffectImpl(context, block) (internal), with the block as the decompiled code types it: a
 * Function2, which is what a suspend CoroutineScope.() -> Unit lambda compiles to.
 */
@Suppress("UNCHECKED_CAST")
internal fun LaunchedEffectImpl(context: CoroutineContext, block: Function2<Any?, Any?, Any?>): LaunchedEffectImpl =
    LaunchedEffectImpl(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

private val disposableEffectImpl =
    Class.forName("androidx.compose.runtime.DisposableEffectImpl")
        .getDeclaredConstructor(Function1::class.java)
        .apply { isAccessible = true }

/** DisposableEffectImpl(effect): runs effect when remembered and its result's dispose when forgotten. */
fun DisposableEffectHolder(effect: Function1<Any?, Any?>): RememberObserver =
    disposableEffectImpl.newInstance(effect) as RememberObserver

/** Operation.SideEffect, the change-list operation that runs a side effect once the changes apply. */
object OperationKinds {
    @JvmField
    val sideEffect: Any = Operation.SideEffect
}

/**
 * ComposerImpl.changeListWriter (private). The decompiled code reaches through it to its change
 * list's operations and pushes Operation.SideEffect with the effect as object 0: what
 * ChangeList.pushSideEffect does, which Composer.recordSideEffect calls.
 */
val Composer.changeWriter: ComposerChanges get() = ComposerChanges(this)

/** The composer's pending changes, as the decompiled code writes them (changes.operations). */
class ComposerChanges(private val composer: Composer) {
    private var pushed: Any? = null

    val changes: ComposerChanges get() = this

    val operations: ComposerChanges get() = this

    fun push(operation: Any) {
        pushed = operation
    }

    @Suppress("UNCHECKED_CAST")
    internal fun setObject(index: Int, value: Any?) {
        check(pushed === Operation.SideEffect && index == 0) { "only a side effect is recorded here" }
        pushed = null
        composer.recordSideEffect(value as () -> Unit)
    }
}

/** Operations.WriteScope: setObject(operations, parameter, value) for the operation just pushed. */
object OperationArgs {
    @JvmStatic
    fun setObject(operations: ComposerChanges, parameter: Int, value: Any?) = operations.setObject(parameter, value)
}
