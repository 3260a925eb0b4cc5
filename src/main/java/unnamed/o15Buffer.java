package unnamed;

/** The ring buffer that RingBufferIterator walks: size items from startIndex, wrapping at capacity. */
public final class o15Buffer {
    public Object[] items;
    public int capacity;
    public int startIndex;
    public int size;
}
