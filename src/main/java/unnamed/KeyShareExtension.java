/*
 * Models the TLS 1.3 key_share extension as a list of entries. getBytes encodes them for a
 * ClientHello, a ServerHello or a HelloRetryRequest, and parseExtension reads one entry per call
 * from received bytes. The two-argument constructor rejects an empty list or entries that map to
 * the same value; the three-argument one copies the list without checks.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class KeyShareExtension implements HelloExtension {
    public final ArrayList entries;
    public final HandshakeKind mode;
    public final boolean isHelloRetry;

    public KeyShareExtension(List list, HandshakeKind handshakeKind, boolean helloRetry) {
        this.entries = new ArrayList(list);
        this.mode = handshakeKind;
        this.isHelloRetry = helloRetry;
    }

    public KeyShareExtension(List list, HandshakeKind handshakeKind) {
        this(list, handshakeKind, false);
        if (list.isEmpty()) {
            Logger3.fail("at least one key share entry is required");
            // If fail returns normally, throw null raises a NullPointerException, so construction
            // never finishes with an invalid list.
            throw null;
        }

        // Each entry is mapped through SwitchFunction and duplicates are dropped, so any collision
        // makes the distinct count smaller than the list size.
        long count = list.stream().map(new SwitchFunction((byte) 23)).distinct().count();
        if (count != list.size()) {
            Logger3.fail(
                "key share entries must not contain multiple entries for the same group");
            throw null;
        }
    }

    /**
     * Reads at the buffer position either a bare 2-byte group id (groupOnly) or a group id, a
     * 2-byte length and that many key bytes, and returns how many bytes it consumed; entries whose
     * id matches no KeyGroup are skipped.
     */
    public static int parseExtension(ByteBuffer byteBuffer, boolean groupOnly, ArrayList entries) throws MalformedDataException {
        int position = byteBuffer.position();
        int remaining = byteBuffer.remaining();
        if (groupOnly) {
            if (remaining < 2) {
                AlertHelper.decodeError("extension underflow");
                return 0;
            }
        } else if (remaining < 4) {
            AlertHelper.decodeError("extension underflow");
            return 0;
        }

        short s = byteBuffer.getShort();
        Optional group =
            Arrays.stream(KeyGroup.values()).filter(new
                SwitchPredicate(s, (byte) 5)).findFirst();
        if (groupOnly) {
            group.ifPresent(new SwitchConsumer(entries, (byte) 1));
        } else {
            // Masking with 0xFFFF reads the length as unsigned, so bytes 0x80 0x00 give 32768
            // rather than -32768.
            int shortUnsigned = byteBuffer.getShort() & 0xFFFF;
            if (byteBuffer.remaining() < shortUnsigned) {
                AlertHelper.decodeError("extension underflow");
                return 0;
            }

            if (group.isPresent()) {
                byte[] keyData = new byte[shortUnsigned];
                byteBuffer.get(keyData);
                entries.add(new KeyShareItem((KeyGroup) group.get(), keyData));
            } else {
                // Skip the data of an unsupported group.
                byteBuffer.get(new byte[shortUnsigned]);
            }
        }

        // For example, a full entry with a 32-byte key returns 2 + 2 + 32 = 36, and a groupOnly
        // entry returns 2.
        return byteBuffer.position() - position;
    }

    @Override // unnamed.HelloExtension
    public final byte[] getBytes() {
        ArrayList arrayList = this.entries;
        byte[] array;
        if (this.isHelloRetry) {
            // HelloRetryRequest form: type, length 2, then only the first entry's group, so the
            // list must hold at least one entry.
            ByteBuffer buffer = ByteBuffer.allocate(6);
            buffer.putShort(ExtensionKind.key_share.value);
            buffer.putShort((short) 2);
            buffer.putShort(((KeyShareItem) arrayList.get(0)).group.value);
            array = buffer.array();
        } else {
            // The buffer is sized from this sum, so the per-entry size must equal the 4 + key
            // length bytes the loop writes, or put throws BufferOverflowException.
            int sum = arrayList.stream().mapToInt(new
                SwitchToIntFunction((byte) 10)).sum();
            HandshakeKind clientHello = HandshakeKind.client_hello;
            HandshakeKind handshakeKind = this.mode;
            if (handshakeKind == clientHello) {
                // Only a ClientHello carries the 2-byte length of the whole share list; one entry
                // with a 32-byte key gives sum 38, a 42-byte buffer and an inner length of 36.
                sum += 2;
            }

            ByteBuffer buffer = ByteBuffer.allocate(sum + 4);
            buffer.putShort(ExtensionKind.key_share.value);
            buffer.putShort((short) sum);
            if (handshakeKind == clientHello) {
                buffer.putShort((short) (sum - 2));
            }

            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                KeyShareItem entry = (KeyShareItem) obj;
                buffer.putShort(entry.group.value);
                byte[] keyData = entry.keyData;
                buffer.putShort((short) keyData.length);
                buffer.put(keyData);
            }

            array = buffer.array();
        }

        return array;
    }

    @Override // unnamed.HelloExtension
    public final int getType() {
        return ExtensionKind.key_share.value;
    }

    @Override
    public final String toString() {
        String joined = (String) this.entries.stream().map(new SwitchFunction((byte) 24)).collect(Collectors.joining(","));
        return TextUtil.concat("KeyShareExtension[", joined, "]");
    }
}
