/*
 * Turns close() into an attempt to send Unit on a channel created with each instance, next to the
 * stored source.
 */
package unnamed;

public final class ChannelCloseable implements CloseHandle {
    public final SourceStream source;
    public final SignalChannel channel;

    public ChannelCloseable(SourceStream source2) {
        this.source = source2;
        this.channel = Channels.create(0, 0, null, 7);
    }

    @Override
    public final void close() {
        this.channel.trySend_JP2dKIU(Unit.INSTANCE);
    }
}
