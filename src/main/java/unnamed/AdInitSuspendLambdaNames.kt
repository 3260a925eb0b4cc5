package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Library names AdInitSuspendLambda.kt uses. Its bodies call suspend functions with an explicit
// continuation (a decompiled state machine); the helpers below start such a call on that
// continuation and return its result or COROUTINE_SUSPENDED.

@Suppress("UNCHECKED_CAST")
private fun callOn(continuation: Continuation<*>, call: suspend () -> Any?): Any? =
    call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** mutex.lock() on the given continuation. */
fun Mutex.lockOn(continuation: Continuation<*>): Any? = callOn(continuation) { lock() }

/** job.join() on the given continuation. */
fun Job.join(continuation: Continuation<*>): Any? = callOn(continuation) { join() }

/** loadProviders(initial, lists) on the given continuation. */
fun DnsViewModel.loadProviders(initial: Boolean, lists: Set<Int>?, continuation: Continuation<*>): Any? =
    callOn(continuation) { loadProviders(initial, lists) }

/** DelayedIntCoroutine(enabled) on the given continuation. */
fun DelayedIntCoroutine.invokeOn(enabled: Boolean, continuation: Continuation<*>): Any? =
    callOn(continuation) { this(enabled) }

/** StateFlow.value under its Java getter name. */
fun <T> StateFlow<T>.getValue(): T = value

/** MutableState.value = v under its Java setter name. */
fun <T> MutableState<T>.setValue(v: T) {
    value = v
}

/** kotlin.Result's throwOnFailure on a state machine's raw result. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}

object CoroutineErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object LateInitChecks {
    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

object CoroutineBuilders {
    /** withContext(context, block) on the given continuation. */
    @JvmStatic
    fun runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        LaunchUtils.runWithContext(context, block as Function2<Any?, Any?, Any?>, continuation)

    /** scope.launch(context, start, block) with the $default mask (bit 1: no context, bit 2: default start). */
    @JvmStatic
    fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Any?, mask: Int): Job =
        LaunchUtils.launchIn(scope, context ?: EmptyCoroutineContext, start, block as Function2<Any?, Any?, Any?>, mask)
}

object BackgroundDispatchers {
    /** Dispatchers.IO. */
    @JvmField
    val worker: CoroutineContext = Dispatchers.IO
}

object ViewModelScopes {
    /** viewModel.viewModelScope. */
    @JvmStatic
    fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

// ---- time (kind 4) ----

object TimeSpans {
    /** value.toDuration(unit). */
    @JvmStatic
    fun of(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)
}

/** The Duration itself (the decompiled code passes a Duration unboxed). */
val Duration.rawValue: Duration get() = this

object Delays {
    /** delay(duration) on the given continuation. */
    @JvmStatic
    fun delayFor(duration: Duration, continuation: Continuation<*>): Any? = callOn(continuation) { delay(duration) }
}

// ---- progress animation (kind 2) ----

/** Receives the animated progress value on every frame. */
typealias ProgressCallback = (Float) -> Unit

/** animatable.snapTo(target) on the given continuation. */
fun Animatable<Float, AnimationVector1D>.snapTo(continuation: Continuation<*>, target: Float): Any? =
    callOn(continuation) { snapTo(target) }

object AnimatedValue {
    /** animatable.animateTo(target, spec, block = listener) with the $default mask (bit 4: initial velocity). */
    @JvmStatic
    fun animateToDefault(
        animatable: Animatable<Float, AnimationVector1D>,
        target: Float,
        spec: AnimationSpec<Float>,
        listener: (Animatable<Float, AnimationVector1D>) -> Unit,
        continuation: Continuation<*>,
        mask: Int,
    ): Any? {
        require(mask == 4) { "animateTo mask $mask" }
        return callOn(continuation) { animatable.animateTo(target, spec, block = listener) }
    }
}

/** Unit under its Java name (Unit.INSTANCE). */
val Unit.INSTANCE: Unit get() = this
