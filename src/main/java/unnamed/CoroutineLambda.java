package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The base of the app's merged suspend lambdas written as classes (kotlin's SuspendLambda, which
 * Kotlin source cannot extend by name): arity and completion go to SuspendLambda; subclasses
 * implement create(value, completion), invoke(...) and invokeSuspend(result).
 */
public abstract class CoroutineLambda extends SuspendLambda {
    protected CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
