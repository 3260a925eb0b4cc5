/*
 * Serializes a TLS pre_shared_key extension as its type, a two-byte data length of 2, and the size
 * as a 16-bit value.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PreSharedKeyExtension extends TlsExtension {
    public final int size;

    public PreSharedKeyExtension(int size) {
        this.size = size;
    }

    @Override
    public final byte[] getBytes() {
        // Extension type, data length (2 bytes), then the value itself.
        ByteBuffer buffer = ByteBuffer.allocate(6);
        buffer.putShort(TlsExtensionType.pre_shared_key.value);
        buffer.putShort((short) 2);
        buffer.putShort((short) this.size);
        return buffer.array();
    }

    @Override
    public final int getType() {
        return TlsExtensionType.pre_shared_key.value;
    }
}
