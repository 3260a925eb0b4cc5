/*
 * Sends one length-prefixed payload over a new stream of a multiplexed connection, reads the whole
 * reply, and returns the reply body with a lifetime only when the reply's own two-byte prefix
 * matches its size. The stream comes from the connection's StreamRegistry: a permit is taken, an
 * ID reserved, and the stream registered before anything is written. On success the cache entry's
 * update time is stamped. A length mismatch becomes an EOFException whose message comes from a
 * string resource.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RequestTask implements Task {
    public final CacheEntry cacheEntry;
    public final MuxConnection connection;
    public final byte[] payload;
    public final long maxAge;

    public RequestTask(CacheEntry cacheEntry, MuxConnection connection, byte[] payload, long maxAge) {
        this.cacheEntry = cacheEntry;
        this.connection = connection;
        this.payload = payload;
        this.maxAge = maxAge;
    }

    @Override
    public final Object invoke() {
        try {
            // Only state 3 proceeds; any other state ends at the "not connected" failure below.
            if (connection.state == 3) {
                StreamRegistry registry = connection.streams;
                MuxStream stream;
                try {
                    try {
                        // Waits for a stream permit. Both a timeout and an interruption end in
                        // Failures.streamTimedOut and a null result, not an exception.
                        if (!registry.openPermits.tryAcquire(10000L, TimeUnit.DAYS)) {
                            throw new TimeoutException();
                        }
                    } catch (InterruptedException e) {
                        throw new TimeoutException("operation interrupted");
                    }
                    // getAndAdd returns the ID before the increment, so concurrent callers get
                    // distinct IDs spaced 4 apart.
                    int streamId = registry.nextStreamId.getAndAdd(4);
                    stream = new MuxStream(streamId, registry.connection, registry, registry.settings, registry.callbacks);
                    registry.activeStreams.put(streamId, stream);
                } catch (TimeoutException e) {
                    Failures.streamTimedOut();
                    return null;
                }
                // Two-byte big-endian length prefix followed by the payload
                byte[] frame = new byte[payload.length + 2];
                // Only the low 16 bits of the length fit, so payloads over 65535 bytes get a
                // wrapped prefix; a length of 300 gives bytes 0x01 and 0x2C.
                frame[0] = (byte) (payload.length >> 8 & 0xff);
                frame[1] = (byte) (payload.length & 0xff);
                System.arraycopy(payload, 0, frame, 2, payload.length);
                OutputStream output = stream.output;
                output.write(frame);
                output.close();
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                InputStream input = stream.input;
                // Reads until the input returns -1, so the whole reply is buffered in memory.
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    received.write(buffer, 0, read);
                }
                long lifetime = DurationMath.toWholeUnits(DurationValue.of(maxAge));
                // Any converted value below 1, including zero or negative, becomes 1.
                if (lifetime < 1L) {
                    lifetime = 1L;
                }
                byte[] response = received.toByteArray();
                int declaredLength;
                if (response.length >= 2) {
                    // Masking with 0xff undoes sign extension, so bytes 0x01 and 0x2C decode to
                    // 300.
                    declaredLength = (response[0] & 0xff) << 8 | response[1] & 0xff;
                } else {
                    declaredLength = -1;
                }
                // The declared length must equal the bytes after the prefix exactly. A reply
                // shorter than 2 bytes always fails here because declaredLength is -1.
                if (response.length >= 2 && declaredLength == response.length - 2) {
                    cacheEntry.updatedAt = WallClock.now();
                    byte[] body = ArrayCopies.copyOfRange(response, 2, response.length);
                    return new FetchResult(body, lifetime);
                }
                Object[] formatArgs = new Object[2];
                // Clamped to 0, so a reply too short for a prefix reports 0 in the message rather
                // than -1.
                int expected = Math.max(declaredLength, 0);
                int actual = Math.max(response.length - 2, 0);
                StringResource message = (StringResource) StringResources.lengthMismatch.getValue();
                formatArgs[0] = expected;
                formatArgs[1] = actual;
                ResourceStringLoader loader = new ResourceStringLoader(message, formatArgs, null, (byte) 22);
                String text = (String) BlockingRunner.run(EmptyContext.INSTANCE, loader);
                throw new EOFException(text);
            }
            StateChecks.fail("not connected");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including the EOFException and stream I/O errors, leaves unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
