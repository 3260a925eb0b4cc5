@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

// The decompiler's names for Play Services Tasks and base in DnsUtils.kt.

/** The task class (zzw), seen as the Task it is. */
typealias TaskImpl<T> = Task<T>

/**
 * zzw's completion methods: public methods of the package-private task class. The listener classes
 * of Tasks (zzaf, zzad, zzz, zzh) are package-private too; the ones below do what theirs do.
 */
private object TaskCompletion {
    private val taskClass = Class.forName("com.google.android.gms.tasks.zzw")

    private val setResult = method("zzb", Any::class.java)

    private val setException = method("zza", Exception::class.java)

    private val setCanceled = method("zzc")

    private fun method(name: String, vararg parameterTypes: Class<*>) =
        taskClass.getMethod(name, *parameterTypes).apply { isAccessible = true }

    private fun call(method: java.lang.reflect.Method, task: Task<*>, vararg args: Any?) {
        try {
            method.invoke(task, *args)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** zzw.zzb(result): TaskCompletionSource.setResult. */
    fun result(task: Task<*>, result: Any?) = call(setResult, task, result)

    /** zzw.zza(exception): TaskCompletionSource.setException. */
    fun exception(task: Task<*>, exception: Exception) = call(setException, task, exception)

    /** zzw.zzc(): what a cancellation token's cancel does to the task. */
    fun canceled(task: Task<*>) = call(setCanceled, task)
}

/**
 * new zzw(): a task not yet complete (TaskCompletionSource's task). DnsUtils.kt imports it as
 * TaskImpl, since the typealias of the abstract Task cannot be constructed.
 */
fun <T> newTask(): Task<T> = TaskCompletionSource<T>().task

/** zzw.zzb(result). */
fun Task<*>.setResult(result: Any?) = TaskCompletion.result(this, result)

/** zzw.zzc, the canceled flag. */
val Task<*>.canceled: Boolean get() = isCanceled

/** zzh(executor, listener): a canceled listener entry of a task's listener queue. */
class CancelListenerEntry(val executor: Executor, val listener: OnCanceledListener)

/** zzw.zzb, the task's listener queue (private). */
val Task<*>.listenerQueue: TaskListenerQueue get() = TaskListenerQueue(this)

/** A task's listener queue: adding a canceled-listener entry is addOnCanceledListener(executor, listener). */
class TaskListenerQueue(private val task: Task<*>) {
    fun add(entry: CancelListenerEntry): Boolean {
        task.addOnCanceledListener(entry.executor, entry.listener)
        return true
    }
}

/** zzw.zzi(): runs the queued listeners once the task is complete; addOnCanceledListener has done so already. */
fun Task<*>.flushIfComplete() {}

/**
 * zzaf(count, task), the whenAll counter: once count tasks have finished it completes task, failed
 * ("n out of count underlying tasks failed") if any failed, else canceled if any was, else with null.
 */
class CountingListener(private val count: Int, private val task: Task<*>) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var succeeded = 0
    private var failed = 0
    private var canceled = 0
    private var failure: Exception? = null

    override fun onSuccess(result: Any?) = synchronized(lock) {
        succeeded++
        finishIfAllDone()
    }

    override fun onFailure(exception: Exception) = synchronized(lock) {
        failed++
        failure = exception
        finishIfAllDone()
    }

    override fun onCanceled() = synchronized(lock) {
        canceled++
        finishIfAllDone()
    }

    private fun finishIfAllDone() {
        if (succeeded + failed + canceled != count) return
        val exception = failure
        when {
            exception != null ->
                TaskCompletion.exception(task, ExecutionException("$failed out of $count underlying tasks failed", exception))
            canceled > 0 -> TaskCompletion.canceled(task)
            else -> TaskCompletion.result(task, null)
        }
    }
}

/** zzad, the await listener (kind 28 of the class R8 merged it into): counts its latch down when the task finishes. */
class LatchListener(kind: Byte) : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    init {
        require(kind == 28.toByte()) { "LatchListener kind $kind" }
    }

    val latch = CountDownLatch(1)

    override fun onSuccess(result: Any?) = latch.countDown()

    override fun onFailure(exception: Exception) = latch.countDown()

    override fun onCanceled() = latch.countDown()
}

/**
 * zzz(task, callable), Tasks.call's runnable (kind 7 of the class R8 merged it into): completes task
 * with callable's result, or fails it with what the callable threw.
 */
fun TaskRunnables(kind: Byte, task: Task<*>, callable: Callable<*>, flag: Boolean): Runnable {
    require(kind == 7.toByte() && !flag) { "TaskRunnables kind $kind" }
    return Runnable {
        try {
            TaskCompletion.result(task, callable.call())
        } catch (e: Exception) {
            TaskCompletion.exception(task, e)
        } catch (t: Throwable) {
            TaskCompletion.exception(task, RuntimeException(t))
        }
    }
}

object TaskExecutors {
    /** TaskExecutors.zza (package-private): runs each task on the calling thread. */
    @JvmField
    val direct: Executor = Executor { it.run() }
}

/** A holder R8 merged: GMS base's Preconditions, and kotlin's checkRadix. */
object Preconditions {
    /** The reference, or NullPointerException(message) (the cast hands a null on to that check). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> checkNotNull(reference: T?, message: Any): T =
        com.google.android.gms.common.internal.Preconditions.checkNotNull(reference as T, message)

    @JvmStatic
    fun checkNotMainThread(message: String) =
        com.google.android.gms.common.internal.Preconditions.checkNotMainThread(message)

    /** kotlin.text.checkRadix(radix) (internal): radix must be in 2..36. */
    @JvmStatic
    fun checkRadix(radix: Int): Int = kotlin.text.checkRadix(radix)
}
