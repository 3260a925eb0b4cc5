/*
 * Implements several one-argument functions in one class, and the type byte picks the case. The
 * cases wrap an integer, rebuild a report event with a new execution detail, cut the next crypto
 * frame from queued send buffers, pick a registry entry, index a per-level table, or look up a
 * cache entry. The captured argument supplies the state that each case reads or changes.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class TaggedFunction implements Function {

    public final byte type;
    public final Object argument;

    public TaggedFunction(byte type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    /**
     * This constructor always builds case 0, and the rotator is not stored.
     */
    public TaggedFunction(KeyRotator rotator, Integer argument) {
        this.type = (byte) 0;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object o) {
        switch (type)
        {
            // Case 0 ignores its input and wraps the captured integer in a new holder.
            case 0: Integer integer = (Integer) argument;
                    Integer integer1 = (Integer) o;
                    int intValue = integer.intValue();
                    IntHolder v = new IntHolder();
                    v.value = intValue;
                    return v;
            // Case 1 copies the event down to its execution and replaces only the detail with the
            // input. Binaries must be present, or the case throws.
            case 1: ReportEvent parts = (ReportEvent) argument;
                    ExecutionDetail value = (ExecutionDetail) o;
                    ReportEventBuilder eventBuilder = parts.toBuilder();
                    EventApplication application = parts.application;
                    EventApplicationBuilder applicationBuilder = application.toBuilder();
                    EventExecution execution = application.execution;
                    List list = execution.threads;
                    ExceptionInfo exception = execution.exception;
                    ExitInfo exitInfo = execution.exitInfo;
                    SignalInfo signal = execution.signal;
                    List binaries = execution.binaries;
                    if (binaries == null) {
                        StringBuilder missing = new StringBuilder();
                        if (binaries == null) {
                            missing.append(" binaries");
                        }
                        ComponentFactory.throwIllegalState(StringUtils.concat("Missing required properties:", missing));
                        return null;
                    } else {
                        applicationBuilder.execution = new EventExecution(list, exception, exitInfo, value, signal, binaries);
                        eventBuilder.application = applicationBuilder.build();
                        return eventBuilder.build();
                    }
            case 2: CryptoStream source = (CryptoStream) argument;
                    int intValue2 = ((Integer) o).intValue();
                    int available = source.writtenLength - source.sentOffset;
                    // The payload is capped at the input less 10. For example, with 100 bytes
                    // pending and an input of 50, min is 40.
                    int min = Integer.min(available, intValue2 - 10);
                    // No frame is produced when min is 0, such as when every written byte has
                    // already been sent.
                    if (min == 0) return null;
                    // When the cap leaves bytes behind, another request using this same function
                    // is queued so the rest goes out in a later frame.
                    if (min < available) {
                        source.sendRequests.addRequest(new TaggedFunction((byte) 2, source), 10, source.level, new TaggedCallback((byte) 0, source));
                    }
                    // Collect the next chunk of pending data from the queued buffers
                    byte[] bs = new byte[min];
                    int min1;
                    // Copies from the head buffer, removing each one once it is emptied, so a
                    // single chunk may span several buffers.
                    for (int i1 = 0; i1 < min; i1 += min1) {
                        min1 = Integer.min(min - i1, ((ByteBuffer) source.sendBuffers.get(0)).remaining());
                        ((ByteBuffer) source.sendBuffers.get(0)).get(bs, i1, min1);
                        if (((ByteBuffer) source.sendBuffers.get(0)).remaining() == 0) {
                            source.sendBuffers.remove(0);
                        }
                    }
                    ProtocolVersion version = source.versionHolder.version;
                    long offset = source.sentOffset;
                    CryptoFrame frame = new CryptoFrame();
                    frame.offset = offset;
                    frame.data = bs;
                    frame.length = min;
                    // The serialized form is frame type 6, then the offset and length as
                    // variable-length integers, then the data.
                    ByteBuffer buffer = ByteBuffer.allocate(min + 12);
                    VarInt.encodeInt(6, buffer);
                    VarInt.encodeLong(offset, buffer);
                    VarInt.encodeInt(min, buffer);
                    buffer.put(bs);
                    byte[] bs1 = new byte[buffer.position()];
                    ByteBuffer buffer2 = (ByteBuffer) ((Buffer) buffer).rewind();
                    buffer.get(bs1);
                    // The offset advances only after the frame has recorded the old one, so
                    // consecutive frames cover contiguous ranges.
                    source.sentOffset += min;
                    return (CryptoFrame) frame;
            case 3: EntryRegistry holder = (EntryRegistry) argument;
                    InetSocketAddress address = (InetSocketAddress) o;
                    // Case 3 takes the first entry by sorted key that passes the filter, maps it,
                    // and throws through the factory if none matches.
                    RegistryEntry vu = (RegistryEntry) holder.entries.entrySet().stream().sorted(Map.Entry.comparingByKey()).filter(new TaggedPredicate((byte) 9)).findFirst().map(new TaggedMapper((byte) 12)).orElseThrow(new ExceptionFactory2(holder));
                    // The chosen entry is marked with status 2 before it is returned.
                    vu.status = 2;
                    return vu;
            case 4: LevelTable table = (LevelTable) argument;
                    EncryptionLevel level = (EncryptionLevel) o;
                    // Case 4 indexes the table by the level's ordinal, so the table needs one slot
                    // per level.
                    return table.values[level.ordinal()];
            // Any other type byte looks up the trimmer's cache entry under the given key.
            default: EntryTrimmer trimmer = (EntryTrimmer) argument;
                    Long key = (Long) o;
                    return (CacheEntry) trimmer.entries.get(key);
        }
    }

}
