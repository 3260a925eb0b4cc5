// Stand-in for Tink's failure of BigIntegerEncoding.toBigEndianBytesOfFixedLength (Tink is not on the classpath).
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** The value does not fit: Tink throws a GeneralSecurityException with this message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
