/*
 * Resumes a suspended DnsRepository.lookup. invokeSuspend stores the delivered result, sets the
 * top bit of label, and calls lookup again with this continuation. It returns the suspension
 * marker if lookup suspends again, and otherwise wraps the value in Result2.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final DnsRepository owner;

    public SuspendCallContinuation(DnsRepository owner, ContinuationBase2 c2) {
        super(c2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object lookup = owner.lookup(null, null, null, this);
        if (lookup == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return lookup;
        }
        return new Result2(lookup);
    }
}
