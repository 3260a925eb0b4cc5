/*
 * Immutable MeasureOutcome that returns the sequence number, limit, metadata map and source
 * function unchanged from the constructor, while placeChildren does nothing.
 */
package unnamed;

import java.util.Map;

public final class SimpleRecord implements MeasureOutcome {
    public final int sequenceNumber;
    public final int limit;
    public final Map metadata;
    public final UnaryFunction source;

    public SimpleRecord(int sequenceNumber, int limit, Map metadata, UnaryFunction source) {
        this.sequenceNumber = sequenceNumber;
        this.limit = limit;
        this.metadata = metadata;
        this.source = source;
    }

    @Override // unnamed.MeasureOutcome
    public final void placeChildren() {
    }

    @Override // unnamed.MeasureOutcome
    public final Map metadata() {
        return this.metadata;
    }

    @Override // unnamed.MeasureOutcome
    public final int limit() {
        return this.limit;
    }

    @Override // unnamed.MeasureOutcome
    public final int sequenceNumber() {
        return this.sequenceNumber;
    }

    @Override // unnamed.MeasureOutcome
    public final UnaryFunction source() {
        return this.source;
    }
}
