/*
 * Declares an abstract coroutine scope with three suspending operations and one plain operation
 * for subclasses to implement.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

abstract class vd4(context: Any) : CoroutineScope {
    abstract suspend fun a(subject: Any): Any

    abstract fun b(): Any

    abstract suspend fun c(): Any

    abstract suspend fun d(subject: Any): Any
}
