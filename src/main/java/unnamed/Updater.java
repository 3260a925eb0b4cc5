/*
 * A single-method interface whose update takes a coroutine Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Updater {
    Object update(Continuation continuation);
}
