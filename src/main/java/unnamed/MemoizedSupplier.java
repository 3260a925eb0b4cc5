/*
 * Computes a value from the wrapped supplier on the first get, then returns the cached value and
 * swaps the supplier for a sentinel.
 */
package unnamed;

public final class MemoizedSupplier implements ValueSource {
    public static final TaggedSource SENTINEL = new TaggedSource((byte) 20);
    public volatile ValueSource supplier;
    public Object value;

    @Override
    public final Object get() {
        if (this.supplier != SENTINEL) {
            synchronized (this) {
                if (this.supplier != SENTINEL) {
                    Object obj = this.supplier.get();
                    // The value is stored before the volatile write of the sentinel, so a thread
                    // that sees the sentinel without locking also sees the value; null results are
                    // cached too.
                    this.value = obj;
                    this.supplier = SENTINEL;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.supplier;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        if (obj == SENTINEL) {
            obj = "<supplier that returned " + this.value + ">";
        }
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
