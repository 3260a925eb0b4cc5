package unnamed

import java.util.concurrent.atomic.AtomicReference

/** Marks a provider id as skipped (after too many timeouts) in the run's shared skip set. */
class TimeoutTracker(private val skipped: AtomicReference<Set<Int>>) : (Int) -> Unit {
    override fun invoke(id: Int) {
        skipped.updateAndGet { it + id }
    }
}
