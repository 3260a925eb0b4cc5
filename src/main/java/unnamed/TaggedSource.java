package unnamed;

/** Kind 20: MemoizedSupplier's marker for a computed value; it is never asked for one. */
public final class TaggedSource implements ValueSource {
    public TaggedSource(byte kind) {
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
