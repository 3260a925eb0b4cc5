/*
 * One suspending call in JVM form, taking only its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOwner {
    Object resume(Continuation continuation);
}
