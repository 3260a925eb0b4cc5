/*
 * Abstract decoder for protocol buffer messages. Concrete readers supply the tag, scalar, byte and
 * limit primitives, while this class adds the factory and two skipping loops that share a nesting
 * guard. newInstance returns an array-backed reader over an empty array for a null stream, and a
 * stream reader otherwise. Both loops raise recursionDepth around each nested field, so input
 * nested too deeply is rejected once the guard is reached.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and decodes protocol message fields.
 */
public abstract class ProtoReader {

    /**
     * Nesting level of the skip loops now running; it rises before each nested field and falls
     * after that field returns normally.
     */
    public int recursionDepth;
    /**
     * Added to recursionDepth in both guards, and the sum must stay below 100.
     */
    public int recursionLimit;
    public Object attachment;

    public static ProtoReader newInstance(final InputStream input) {
        if (input == null) {
            byte[] data = ByteConstants.EMPTY;
            ProtoReader reader = new ArrayReader(data);
            try {
                // The new reader is rewound to position 0 before use. A failure there is rethrown
                // as the unchecked IllegalArgumentException, since the factory declares no checked
                // exceptions.
                reader.rewind(0);
                return reader;
            } catch (InvalidBufferException e) {
                throw new IllegalArgumentException(e);
            }
        }
        // Any non-null stream is wrapped as it is by a StreamReader.
        return new StreamReader(input);
    }

    public ProtoReader() {
    }

    public ProtoReader(int ignored) {
    }

    public abstract int getTag();

    public abstract int getPosition();

    public abstract boolean parseField(final int tag) throws IOException;

    /**
     * Skips a message using getTag and parseField. The loop ends on a zero tag, or when parseField
     * returns false, which marks the end of the current group.
     */
    public final void skipMessageChecked() throws IOException {
        while (true) {
            final int tag = getTag();
            if (tag == 0) {
                break;
            }

            // Example with recursionLimit 0: depth 99 passes and rises to 100, so the next nested
            // level sees 100 and throws ProtocolException; at most 100 levels are entered.
            if (recursionDepth + recursionLimit >= 100) {
                throw new ProtocolException(
                        "Protocol message had too many levels of nesting.  May be malicious.  "
                                + "Use setRecursionLimit() to increase the recursion depth limit.");
            }

            ++recursionDepth;
            // Depth is raised only around parseField, so any nesting that call opens counts
            // against the guard.
            final boolean endOfGroup = !parseField(tag);
            --recursionDepth;
            if (endOfGroup) {
                break;
            }
        }
    }

    public abstract void setLastTag(int tag);

    public abstract long readUInt64Checked() throws ProtocolException;

    public abstract long readInt64Checked() throws ProtocolException;

    public abstract int readInt32Checked() throws ProtocolException;

    public abstract long readFixed64Checked() throws ProtocolException;

    public abstract int readFixed32Checked() throws ProtocolException;

    public abstract boolean readBool() throws IOException;

    public abstract String readStringChecked() throws IOException;

    public abstract String readStringRequireUtf8Checked() throws IOException;

    public abstract int readUInt32Checked() throws ProtocolException;

    public abstract int readEnumChecked() throws ProtocolException;

    public abstract int readSFixed32Checked() throws ProtocolException;

    public abstract long readSFixed64Checked() throws ProtocolException;

    public abstract int readSInt32Checked() throws ProtocolException;

    public abstract long readSInt64Checked() throws ProtocolException;

    public abstract float readFloatChecked() throws ProtocolException;

    public abstract double readDoubleChecked() throws ProtocolException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract int getTotalBytesRead();

    public abstract int readTag() throws IOException;

    public abstract void checkLastTagWas(final int value)
            throws InvalidBufferException;

    public abstract boolean skipField(final int tag) throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract Blob readBlob() throws IOException;

    public abstract ByteBlob readBytes() throws IOException;

    public abstract byte[] readByteArray() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public abstract int readRawBytesInto(final byte[] buffer, final int offset, final int length) throws IOException;

    public abstract byte[] readRawBytes(final int size) throws IOException;

    public abstract void skipRawBytes(final int size) throws IOException;

    public abstract int pushLimit(int byteLimit) throws ProtocolException;

    public abstract void setLimit(final int limit);

    public abstract void popLimit(final int oldLimit) throws ProtocolException;

    public abstract int getBytesUntilLimit();

    public abstract boolean hasNextTag() throws ProtocolException;

    public abstract boolean tryReadTag() throws ProtocolException;

    public abstract int rewind(final int fieldId) throws InvalidBufferException;

    /**
     * Same loop as skipMessageChecked, but built on readTag and skipField, with the guard in
     * checkRecursionLimit; skipField returning false stops it.
     */
    public final void skipMessage()
            throws IOException {
        while (true) {
            final int tag = readTag();
            if (tag == 0) {
                return;
            }
            checkRecursionLimit();
            ++recursionDepth;
            final boolean more = skipField(tag);
            --recursionDepth;
            if (!more) {
                return;
            }
        }
    }

    /**
     * Reports the nesting error through Errors.fail when the sum reaches 100, and has no other
     * effect.
     */
    public final void checkRecursionLimit() throws InvalidBufferException {
        if (recursionLimit + recursionDepth >= 100) {
            Errors.fail(
                    "Protocol message had too many levels of nesting.  May be malicious.  "
                            + "Use setRecursionLimit() to increase the recursion depth limit.");
        }
    }
}
