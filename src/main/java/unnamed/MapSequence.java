/*
 * A Sequence that lazily maps each element of a source through a transform by handing iteration to
 * Kotlin's TransformingSequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/** Merged Sequence class; kind 1 is Sequence.map(transform) (kotlin's TransformingSequence, which it hands on to). */
public final class MapSequence implements Sequence<Object> {
    public final byte kind;
    private final Sequence<Object> delegate;

    public MapSequence(byte kind, Function1 transform, Sequence source) {
        // Only kind 1 is accepted; any other kind fails at construction.
        if (kind != 1) {
            throw new IllegalArgumentException("MapSequence kind " + kind);
        }
        this.kind = kind;
        this.delegate = new TransformingSequence(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call asks the delegate for a new iterator over the source.
        return delegate.iterator();
    }
}
