/*
 * Final exception that only passes its message to BaseProviderException.
 */
package unnamed;

public final class ProviderException extends BaseProviderException {
    public ProviderException(String str) {
        super(str);
    }
}
