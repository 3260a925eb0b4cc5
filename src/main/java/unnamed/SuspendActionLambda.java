/*
 * Backs three suspending lambdas that share one class and are told apart by mode. invoke casts its
 * arguments to the expected types, then builds a new instance with the same mode and arity 3
 * around the given continuation. It runs that instance's body at once with Unit. The body only
 * rethrows a failed result, so each lambda finishes with Unit.
 */
package unnamed;

public final class SuspendActionLambda extends ContinuationBase implements TernaryFunction {
	/**
	 * 0, 1 or 2; any other value takes the default branch, as 2 does.
	 */
	public final byte mode;

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.mode) {
			case 0:
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
			default:
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
		}
	}

	@Override
	public final Object invoke(Object receiver, Object o1, Object o2) {
		switch (this.mode) {
			case 0:
				LaunchScope $receiver = (LaunchScope) receiver;
				long offset = ((PackedOffset) o1).packedValue;
				Continuation $completion = (Continuation) o2;
				new SuspendActionLambda(3, $completion, (byte) 0).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			case 1:
				LaunchScope $receiver2 = (LaunchScope) receiver;
				((Number) o1).floatValue();
				Continuation $completion2 = (Continuation) o2;
				new SuspendActionLambda(3, $completion2, (byte) 1).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
			default:
				ReceiverScope $receiver3 = (ReceiverScope) receiver;
				long j = ((PackedOffset) o1).packedValue;
				Continuation $completion3 = (Continuation) o2;
				new SuspendActionLambda(3, $completion3, (byte) 2).invokeSuspend(Unit.INSTANCE);
				return Unit.INSTANCE;
		}
	}

	public SuspendActionLambda(int argCount, Continuation $completion, byte mode) {
		super(argCount, $completion);
		this.mode = mode;
	}
}
