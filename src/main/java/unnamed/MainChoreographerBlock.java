/*
 * A suspend lambda whose one accepted kind, 0, returns the Choreographer of the thread it runs on;
 * any other kind throws when the body runs.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Merged suspend lambda; kind 0 answers the calling (main) thread's Choreographer. */
public final class MainChoreographerBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public MainChoreographerBlock(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each coroutine gets a fresh instance with arity 2 and the same kind, so it starts with
        // its own state.
        return new MainChoreographerBlock(2, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a new body and runs it at once with Unit, returning what invokeSuspend gives
        // back.
        return ((MainChoreographerBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any work is done.
        ResultUtils.throwOnFailure(result);
        if (kind != 0) {
            throw new IllegalStateException("MainChoreographerBlock kind " + kind);
        }
        // Choreographer.getInstance is per thread and needs a Looper, so this must run on a Looper
        // thread such as the main one.
        return Choreographer.getInstance();
    }
}
