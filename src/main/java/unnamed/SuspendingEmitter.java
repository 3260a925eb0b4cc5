/*
 * One suspending emit call in its JVM form, with an explicit continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingEmitter {
    Object emit(Object value, Continuation continuation);
}
