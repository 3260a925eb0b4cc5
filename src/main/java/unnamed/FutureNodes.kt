package unnamed

import com.google.common.base.Supplier
import java.io.Serializable

// The future and supplier types AnalyticsHolder.kt's class body and memoize use (Guava's
// AbstractFuture and Suppliers keep theirs package-private, so the app has its own).

/** The state of a future that AnalyticsHolder's compare-and-set helpers update under its lock. */
open class AsyncFuture {
    @Volatile
    @JvmField
    var waiters: WaiterNode? = null

    @Volatile
    @JvmField
    var listeners: ListenerNode? = null

    @Volatile
    @JvmField
    var value: Any? = null
}

/** A listener of an AsyncFuture: the task, its executor and the next node. */
class ListenerNode(
    @JvmField val task: Runnable?,
    @JvmField val executor: java.util.concurrent.Executor?
) {
    @JvmField
    var next: ListenerNode? = null

    companion object {
        /** Marks the listener list as taken for good. */
        @JvmField
        val TOMBSTONE = ListenerNode(null, null)
    }
}

/** A value supplier (Guava's Supplier), as memoize takes and returns it. */
typealias MemoSupplier = Supplier<Any?>

/** Calls delegate once, on the first get(), and returns that value from then on. */
class LazySupplier : Supplier<Any?> {
    @Volatile
    @JvmField
    var delegate: Supplier<Any?>? = null

    @Volatile
    private var initialized = false

    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    val result = delegate!!.get()
                    value = result
                    initialized = true
                    // The delegate is no longer needed once the value is kept.
                    delegate = null
                    return result
                }
            }
        }
        return value
    }
}

/** The Serializable form of LazySupplier: keeps its delegate, which is Serializable. */
class SerializableLazySupplier(@JvmField val delegate: Supplier<Any?>) : Supplier<Any?>, Serializable {
    @Volatile
    @Transient
    private var initialized = false

    @Transient
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    val result = delegate.get()
                    value = result
                    initialized = true
                    return result
                }
            }
        }
        return value
    }
}
