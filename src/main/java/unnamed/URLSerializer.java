/*
 * Serializes a java.net.URL as its string form under a primitive string descriptor named URL, and
 * parses it back with the URL constructor.
 */
package unnamed;

import java.net.URL;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class URLSerializer implements KSerializer {
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING.INSTANCE);
    public static final URLSerializer INSTANCE = new URLSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            return new URL(decoder.decodeString());
        } catch (Throwable thrown) {
            // The exception from a malformed string reaches the caller as thrown. This throw
            // statement is never reached, since sneakyThrow throws itself.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Casts without a check, so a value that is not a URL throws ClassCastException.
        encoder.encodeString(((URL) obj).toString());
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
