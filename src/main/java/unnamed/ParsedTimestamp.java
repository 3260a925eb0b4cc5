/*
 * Epoch second plus nanosecond part from parsing. It becomes an instant only after the seconds are
 * range-checked against InstantLimits.
 */
package unnamed;

public final class ParsedTimestamp implements TimestampValue {
    public final long epochSecond;
    public final int nanos;

    public ParsedTimestamp(int nanos, long epochSecond) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override // unnamed.TimestampValue
    public InstantLimits toInstant() {
        InstantLimits instantLimits = InstantLimits.MIN_INSTANT;
        long epochSecond2 = instantLimits.epochSecond;
        long j = this.epochSecond;
        // Both bounds are inclusive: exactly MIN or MAX epoch second passes, and one second beyond
        // either throws with the offending value in the message. Nanos are not checked here.
        if (j < epochSecond2 || j > InstantLimits.MAX_INSTANT.epochSecond) {
            throw new DateTimeParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + j + ')');
        }
        int i = this.nanos;
        // fromEpochSecond takes nanos first, the same argument order as this class's constructor.
        return InstantFactory.fromEpochSecond(i, j);
    }
}
