/*
 * Runs a list of suspend interceptors in order over one subject, with this object as each one's
 * receiver. The index field is the cursor shared by c and proceedLoop; -1 marks a finished chain,
 * after which c only returns the current subject.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SuspendChainCoroutine(
    context: Any,
    private val interceptors: List<suspend vd4.(Any) -> Unit>,
    subject: Any,
    override val coroutineContext: CoroutineContext
) : vd4(context) {
    // -1 once the chain has finished.
    private var index: Int = 0
    private var subject: Any = subject

    override suspend fun a(subject: Any): Any {
        // Resetting to 0 restarts the chain even after an earlier run ended at -1.
        index = 0
        this.subject = subject
        return c()
    }

    override fun b(): Any {
        return subject
    }

    override suspend fun c(): Any {
        val current = index
        if (current < 0) {
            return subject
        }
        if (current >= interceptors.size) {
            index = -1
            return subject
        }
        return proceedLoop()
    }

    override suspend fun d(subject: Any): Any {
        this.subject = subject
        return c()
    }

    private suspend fun proceedLoop(): Any {
        while (true) {
            val current = index
            if (current == -1) {
                break
            }
            if (current >= interceptors.size) {
                index = -1
                break
            }
            val interceptor = interceptors[current]
            // Advancing first lets an interceptor that calls c resume at the next one; the outer
            // loop then sees -1 and stops.
            index = current + 1
            interceptor.invoke(this, subject)
        }
        return subject
    }
}
