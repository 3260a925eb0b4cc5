/*
 * Carries a success flag and an optional RuntimeException as an immutable outcome.
 */
package unnamed;

public final class OutcomeHolder {
    public static OutcomeHolder FALSE;
    public static OutcomeHolder TRUE;
    public final RuntimeException failure;
    public final boolean success;

    static {
        // When FutureBase.GENERATE_CAUSES is set, the shared TRUE and FALSE stay null, so callers
        // must build their own holders; otherwise two instances without a cause are shared.
        if (FutureBase.GENERATE_CAUSES) {
            FALSE = null;
            TRUE = null;
        } else {
            FALSE = new OutcomeHolder(false, (RuntimeException) null);
            TRUE = new OutcomeHolder(true, (RuntimeException) null);
        }
    }

    public OutcomeHolder(boolean z, RuntimeException runtimeException) {
        this.success = z;
        this.failure = runtimeException;
    }
}
