/*
 * Holds the Throwable behind a failed result in a final field.
 */
package unnamed;

public final class FailureResult {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        this.cause = th;
    }
}
