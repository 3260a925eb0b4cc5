/*
 * Extends Throwable, not Exception, so catch (Exception e) blocks pass it by.
 */
package unnamed;

public final class FailureException extends Throwable {
    public FailureException(String message, byte kind) {
        super(message);
    }
}
