/*
 * Resumes a suspended emit call: it stores the delivered value in result, sets the top bit of
 * label and calls emit again with a null item and itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final SuspendingEmitter this$0;

   public EmitContinuation(SuspendingEmitter owner, Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object)null, this);
   }
}
