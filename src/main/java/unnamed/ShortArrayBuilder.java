/*
 * Collects shorts in a growable array and builds a ShortArray from the first size entries.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder
{
    public short[] data;
    public int size;

    @Override
    public final Object build() {
        return new ShortArray(Arrays.copyOf(this.data, this.size));
    }

    @Override
    public final void ensureCapacity(final int n) {
        final short[] data = this.data;
        if (data.length < n) {
            int length;
            // Growth doubles the length unless n needs more: length 4 grows to 8 for n=5, but
            // straight to 10 for n=10.
            if (n > (length = data.length << 1)) {
                length = n;
            }
            this.data = Arrays.copyOf(data, length);
        }
    }

    @Override
    public final int position() {
        return this.size;
    }
}
