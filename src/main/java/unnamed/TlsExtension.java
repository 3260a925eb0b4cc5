/*
 * Abstract TLS extension: subclasses supply its type number and its encoded bytes.
 */
package unnamed;

public abstract class TlsExtension {
    public abstract byte[] getBytes();

    public abstract int getType();
}
