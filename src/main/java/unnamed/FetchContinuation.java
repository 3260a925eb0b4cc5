/*
 * Resumes lookupDns after saving value in result and setting the top bit of label. It calls
 * lookupDns with a null name and itself, passes COROUTINE_SUSPENDED through unchanged and
 * otherwise wraps the returned value in an r05.
 */
package unnamed;

public final class FetchContinuation extends vx0 {
   public int label;
   public Object result;
   public final DnsViewModel this$0;

   public FetchContinuation(DnsViewModel owner, vx0 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.this$0.lookupDns((String)null, this);
      if (value == jz0.COROUTINE_SUSPENDED) {
         value = jz0.COROUTINE_SUSPENDED;
      } else {
         value = new r05(value);
      }

      return value;
   }
}
