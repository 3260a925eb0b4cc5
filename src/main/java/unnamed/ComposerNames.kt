@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The shrinker's names for the Compose runtime types and Composer members that the decompiled
// composables call (see notes/bridge-map.md); each hands on to the real runtime.

typealias q82 = Composer

typealias yq5<T> = State<T>

typealias ft3<T> = MutableState<T>

typealias pr0 = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block), as the decompiled code constructs it. */
fun pr0(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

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
