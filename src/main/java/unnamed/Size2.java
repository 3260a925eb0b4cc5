/*
 * Holds a width and height pair with value equality; the first constructor is the deserialization
 * entry point and accepts data only when both fields were present.
 */
package unnamed;

public final class Size2 {
    public static final Size2Companion Companion = new Size2Companion();
    public final Dimension width;
    public final Dimension height;

    public Size2(int seen, Dimension width, Dimension height) {
        // Bits 0 and 1 of seen mark width and height as present; if either is missing, the
        // missing-field error is raised.
        if (3 != (seen & 3)) {
            CommonUtils2.throwMissingFields(seen, 3, SizeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.height = height;
    }

    public Size2(Dimension width, DimensionValue height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size2)) return false;
        Size2 other = (Size2) o;
        if (!Checks.same(width, other.width)) return false;
        if (!Checks.same(height, other.height)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the width hash plus the height hash, consistent with
        // equals.
        int result = width.hashCode() * 31;
        return height.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
