/*
 * A checked exception; the two-argument constructor passes the message on and does not store kind.
 */
package unnamed;

public class TlsException extends Exception {
    public TlsException() {
    }

    public TlsException(String message, byte kind) {
        super(message);
    }
}
