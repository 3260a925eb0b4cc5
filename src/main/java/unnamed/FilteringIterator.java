package unnamed;

import java.util.Iterator;

import kotlin.sequences.FilteringSequence;

/** The iterator of a FilteringSequence (kotlin's own, which it hands on to). */
public final class FilteringIterator implements Iterator<Object> {
    private final Iterator<Object> delegate;

    public FilteringIterator(FilteringSequence sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
