/*
 * Minimal continuation contract: a coroutine context plus resumeWith, which takes the result as a
 * plain Object.
 */
package unnamed;

public interface Continuation {
    kotlin.coroutines.CoroutineContext getContext();

    void resumeWith(Object result);
}
