package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase2 {
   public int labelBits;
   public Object result;
   public final ClientHolder owner;

   public SuspendingContinuation2(ClientHolder owner, ContinuationBase2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      ClientHolder holder = this.owner;
      // Re-enters request with this object as the continuation. Its return value, whether a
      // result or COROUTINE_SUSPENDED, is passed on to the caller.
      return holder.request(null, this);
   }
}
