/*
 * Unchecked exception holding an integer code. The message becomes "code: message", or just the
 * code when message is null.
 */
package unnamed;

public final class StatusException extends RuntimeException {

    public final int code;

    public StatusException(int code, String message, StatusCause cause) {
        super(message != null ? code + ": " + message : String.valueOf(code), cause);
        this.code = code;
    }
}
