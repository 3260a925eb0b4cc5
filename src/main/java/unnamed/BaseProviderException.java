package unnamed;

/**
 * A checked exception that carries only a message, passed straight to Exception.
 */
public class BaseProviderException extends Exception {
    public BaseProviderException(String message) {
        super(message);
    }
}
