/*
 * Walks the elements of a ring buffer in order, starting at its start index and wrapping past the
 * end of the backing array.
 */
package unnamed;

public final class RingBufferIterator extends SequenceIterator {
    public final o15Buffer ringBuffer;

    public int len;
    public int index;

    public RingBufferIterator(o15Buffer ringBuffer) {
        this.ringBuffer = ringBuffer;
        // Size and start are copied at construction, so later changes to the buffer do not alter
        // how many elements this iterator yields.
        this.len = ringBuffer.size;
        this.index = ringBuffer.startIndex;
    }

    @Override // unnamed.SequenceIterator
    public final void computeNext() {
        int remaining = this.len;
        if (remaining == 0) {
            // State 2 marks the end; otherwise the element goes into value with state 1. With
            // capacity 4, start 3 and size 2, the iterator yields items[3] and then items[0].
            this.state = 2;
            return;
        }
        o15Buffer buffer = this.ringBuffer;
        Object[] items = buffer.items;
        int current = this.index;
        this.value = items[current];
        this.state = 1;
        // Wrap around at the end of the backing array.
        this.index = (current + 1) % buffer.capacity;
        this.len = remaining - 1;
    }
}
