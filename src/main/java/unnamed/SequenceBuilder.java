package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** Merged Sequence class; kind 1 is Iterable.asSequence() (a sequence over the captured collection). */
public final class SequenceBuilder implements Sequence<Object> {
    public final byte kind;
    public final Object source;

    public SequenceBuilder(byte kind, Object source) {
        if (kind != 1) {
            throw new IllegalArgumentException("SequenceBuilder kind " + kind);
        }
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((Iterable<Object>) source).iterator();
    }
}
