@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The decompiler's names for kotlinx.coroutines and kotlin.coroutines in DnsUtils.kt.

/**
 * DispatcherExecutor (private in kotlinx-coroutines): the Executor that CoroutineDispatcher.asExecutor()
 * wraps around a dispatcher. Only Executor is visible, and asCoroutineDispatcher() unwraps a
 * DispatcherExecutor to its dispatcher and wraps any other executor, as ExecutorsKt.from does.
 */
val Executor.dispatcher: CoroutineDispatcher get() = asCoroutineDispatcher()

object Scopes {
    /** scope.cancel(cause). */
    @JvmStatic
    fun cancel(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}

/** Job.Key, the context key of a Job. */
val Job.Key.jobKey: Job.Key get() = this

object Blocking {
    /** runBlocking(context, block). */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.runBlocking(context, block)
}

/** EmptyCoroutineContext. */
val EmptyCoroutineContext.instance: EmptyCoroutineContext get() = this

object SuspendMarker {
    /** kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED. */
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
