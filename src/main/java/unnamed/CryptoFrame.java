/*
 * Models a crypto data frame: a run of bytes at an offset in a connection's crypto stream, read
 * from and written to a ByteBuffer with variable-length integers. Processing adds the frame to the
 * stream for the packet's level and then consumes that stream from its current position. Handshake
 * and protocol exceptions thrown while processing close the connection with an error code derived
 * from the exception. Frames order by offset and then by length.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CryptoFrame extends Frame implements StreamSegment {

    public long offset;

    public int length;

    public byte[] data;

    @Override
    public final boolean isFinal() {
        return false;
    }

    @Override
    public final long getEnd() {
        // The end is exclusive: offset 100 with length 20 gives 120.
        return offset + length;
    }

    @Override
    public final void process(Connection connection, Packet packet, PacketInfo packetInfo) {
        try {
            StreamHandler streamHandler = connection.getCryptoStream(packet.getLevel());

            streamHandler.add(this);

            FragmentFactory factory = connection.fragmentFactory;

            // The stream is looked up again after add, and its current position is what consume
            // receives.
            streamHandler = connection.getCryptoStream(packet.getLevel());
            long position;

            position = streamHandler.position;

            streamHandler.consume(position);

            factory.getClass();
        } catch (HandshakeException e) {
            // Only when the connection state is 2 is the exception text stored in errorDetail
            // before closing.
            if (connection.state == 2) {
                connection.errorDetail = e.toString();

                FragmentFactory factory = connection.fragmentFactory;

                factory.getClass();
            } else {
                FragmentFactory factory = connection.fragmentFactory;

                factory.getClass();
            }

            String reason;
            long code;

            reason = e.getMessage();
            code = 256;

            long defaultCode;

            // A coded exception adds its own code to the base of 256, so code 10 gives 266; an
            // alert cause is mapped through AlertCodes instead, and anything else closes with code
            // 1.
            if (e instanceof CodedProtocolException) {
                code += ((CodedProtocolException) e).error.code;
            } else if (e.getCause() instanceof ProtocolException2) {
                code = (int) AlertCodes.toErrorCode(((ProtocolException2) e.getCause()).alert);
            } else {
                defaultCode = 1;
                code = defaultCode;
            }

            connection.closeWithError(reason, code);
        } catch (ProtocolException2 e) {
            if (connection.state == 2) {
                connection.errorDetail = e.toString();

                FragmentFactory factory = connection.fragmentFactory;

                factory.getClass();
            } else {
                FragmentFactory factory = connection.fragmentFactory;

                factory.getClass();
            }

            connection.closeWithError("", AlertCodes.toErrorCode(e.alert));
        }
    }

    @Override
    public final int getFrameLength() {
        // Counts one type byte, as written by serialize, plus both varints and the data; 10 data
        // bytes give 11 plus the two varint sizes. It uses data.length rather than the length
        // field.
        return VarInt.encodedLength(offset) + 1 + VarInt.encodedLength(data.length) + data.length;
    }

    @Override
    public final int getLength() {
        return length;
    }

    @Override
    public final long getOffset() {
        return offset;
    }

    @Override
    public final byte[] getData() {
        return data;
    }

    public final void readFrom(ByteBuffer buffer, FragmentFactory factory) throws InvalidFrameException, TransportErrorException {
        factory.getClass();

        // Skips the frame type byte that serialize writes first.
        buffer.get();

        offset = VarInt.readLong(buffer);
        length = VarInt.readInt(buffer);

        // The declared length is checked against the remaining input before the array is
        // allocated, so the array never outgrows the buffer.
        if (length > buffer.remaining()) {
            TransportErrors.raise(8, "Crypto data length exceeds remaining buffer length");
            return;
        }

        byte[] bytes = new byte[length];

        buffer.get(bytes);

        data = bytes;
    }

    @Override
    public final void serialize(ByteBuffer buffer) {
        buffer.put((byte) 6);

        VarInt.write(offset, buffer);
        VarInt.writeInt(data.length, buffer);

        buffer.put(data);
    }

    @Override
    public final String toString() {
        return "CryptoFrame[" + offset + "," + length + "]";
    }

    @Override
    public final int compareTo(Object object) {
        StreamSegment other = (StreamSegment) object;

        if (offset != other.getOffset()) {
            return Long.compare(offset, other.getOffset());
        } else {
            // When offsets are equal, the shorter segment sorts first.
            return Long.compare(length, other.getLength());
        }
    }
}
