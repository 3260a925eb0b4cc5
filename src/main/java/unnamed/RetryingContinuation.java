/*
 * Runs a two-argument block as a resumable step. The first call invokes the block with the stored
 * argument and this continuation, and a later resume returns the delivered result.
 */
package unnamed;

public final class RetryingContinuation extends ContinuationBase2 {

    public final BinaryFunction block;
    public final CompletionHandle argument;
    public byte state;

    public RetryingContinuation(CompletionHandle completion, ExecutionContext context, BinaryFunction block, CompletionHandle argument) {
        super(completion, context);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte state = this.state;
        if (state != 0) {
            if (state == 1) {
                this.state = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            } else {
                // Any state other than 0 or 1 means the result was already returned.
                ComponentFactory.throwIllegalState("This coroutine had already completed");
                return null;
            }
        } else {
            // The state moves to 1 before the block runs, so a resume after suspension takes the
            // state-1 branch instead of running the block again.
            this.state = 1;
            ResultChecks.throwOnFailure(result);
            BinaryFunction block = this.block;
            // This fails fast with a null pointer error if no block was supplied.
            block.getClass();
            TypeChecks.checkArity(2, block);
            return ((BinaryFunction) block).invoke(argument, this);
        }
    }

}
