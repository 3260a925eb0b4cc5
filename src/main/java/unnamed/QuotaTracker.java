/*
 * Tracks per-stream and connection-wide flow-control credit keyed by integer stream id.
 * applyWindowUpdate raises a stream's stored limit under the object's lock and unblocks its
 * channel when that stream's own window was the only thing holding it back. remainingCredit
 * reports the smaller of the stream's and the connection's unused credit.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class QuotaTracker {
    public final ConcurrentHashMap channels;
    public final HashMap<Integer, Long> acknowledgedCounts;
    public final HashMap<Integer, Long> sentCounts;
    public final long initialLimit;
    public final long maxLimit;
    public final long windowNanos;
    public final long refillNanos;
    public long currentLimit;
    public long consumed;
    public int maxIssuedId;
    public final RequestSettings logger;

    public QuotaTracker(long initialLimit, long maxLimit, long windowNanos, long refillNanos, RequestSettings logger) {
        this.initialLimit = initialLimit;
        this.maxLimit = maxLimit;
        this.windowNanos = windowNanos;
        this.refillNanos = refillNanos;
        this.logger = logger;
        channels = new ConcurrentHashMap();
        this.currentLimit = initialLimit;
        this.consumed = 0L;
        this.sentCounts = new HashMap<>();
        this.acknowledgedCounts = new HashMap<>();
    }

    public final void applyWindowUpdate(WindowUpdateFrame frame) throws StreamErrorException {
        synchronized (this) {
            int streamId = frame.streamId;
            long limit = frame.windowSize;

            // Known streams get their limit raised; for ids with no stored limit, odd ids are
            // ignored, even ids above maxIssuedId fail with StreamErrorException code 6, and lower
            // even ids are ignored.
            if (sentCounts.containsKey(streamId)) {
                // An update that does not raise the stored limit is ignored, so a repeated or
                // reordered frame cannot shrink the window.
                if (limit <= sentCounts.get(streamId)) {
                    return;
                }

                // Computed before the new limit is stored: the stream had used its whole window
                // (acknowledged equals the old limit) while connection credit remained, so only
                // this stream's limit was blocking it.
                boolean wasBlocking = acknowledgedCounts.get(streamId)
                    .longValue() == sentCounts.get(streamId).longValue()
                    && consumed != currentLimit;
                sentCounts.put(streamId, limit);
                if (wasBlocking) {
                    StreamChannel channel = (StreamChannel) channels.get(streamId);
                    RequestSettings logger = channel.logger;
                    String.valueOf(channel.id);
                    logger.getClass();
                    channel.setBlocked(false);
                }

            } else if (streamId % 2 != 0) {
                return;
            } else if (streamId > maxIssuedId) {
                throw new StreamErrorException(6);
            }
        }
    }

    /**
     * The id must have entries in both maps, or unboxing throws NullPointerException. For example,
     * limit 1000 with 400 acknowledged leaves 600, but a connection limit of 500 with 200 consumed
     * caps the result at 300.
     */
    public final long remainingCredit(PendingRequest channel) {
        int i = channel.id;
        long sent = sentCounts.get(i);
        long acknowledged = acknowledgedCounts.get(i);
        long channelCredit = sent - acknowledged;
        long globalCredit = currentLimit - consumed;
        if (channelCredit > globalCredit) {
            return globalCredit;
        }

        return channelCredit;
    }
}
