/*
 * Maps pre_shared_key to its TLS extension type number, 41, held as a short.
 */
package unnamed;

public enum TlsExtensionType {
    pre_shared_key((short) 41);

    public final short value;

    TlsExtensionType(short value) {
        this.value = value;
    }
}
