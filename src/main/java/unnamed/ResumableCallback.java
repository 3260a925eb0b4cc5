/*
 * Holds the suspended state of GuardedLoader.load; on resumption it stores the result, sets the
 * top bit of label and calls load again with itself.
 */
package unnamed;

public final class ResumableCallback extends vx0 {
    public LoadMutex mutex;
    public Object result;
    public int label;
    public final GuardedLoader this$0;

    public ResumableCallback(GuardedLoader guardedLoader, vx0 continuation) {
        super(continuation);
        this.this$0 = guardedLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
