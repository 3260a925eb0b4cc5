/*
 * Supplies a new exception chosen by kind. Kind 0 gives an IllegalStateException about exhausted
 * connection IDs, kinds 1 to 3 give TlsException variants, and any other kind acts like 1.
 */
package unnamed;

import java.util.function.Supplier;

public final class ExceptionFactory2 implements Supplier {
    public final byte kind;
    public ExceptionFactory2(byte kind) {
        this.kind = kind;
    }
    /**
     * The ConnectionConfig argument is ignored, and this constructor always sets kind 0.
     */
    public ExceptionFactory2(final ConnectionConfig outer) {
        kind = 0;
    }

    @Override public final Object get() {
        switch (kind) {
            case 0:
                return new IllegalStateException("new connection ID's are exhausted");
            case 1:
                return new TlsException();
            case 2:
                return new TlsException("", (byte) 5);
            case 3:
                return new TlsException("failed to negotiate signature scheme", (byte) 4);
            default:
                return new TlsException();
        }
    }
}
