package unnamed;

public final class EmitContinuation extends vx0 {
   public int label;
   public Object result;
   public final Emitter this$0;

   public EmitContinuation(Emitter owner, sx0 completion) {
      super(completion);
      this.this$0 = owner;
   }

   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The sign bit marks a resumption, so emit reuses this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit((Object)null, this);
   }
}
