/*
 * Immutable value holding an angle in degrees and a list of points, built by a deserializer that
 * passes a bit set of the fields it saw.
 */
package unnamed;

import java.util.List;

public final class LinearPath implements PathShape {
    public static final LinearPathCompanion Companion = new LinearPathCompanion();
    /**
     * Indexed like the fields: degrees needs no child serializer, while points gets a lazily built
     * list serializer.
     */
    public static final LazyValue[] CHILD_SERIALIZERS = {null, CursorUtils.createLazy(2, new ListSerializerSupplier((byte) 26))};
    public final float degrees;
    public final List points;

    public LinearPath(int seen1, float degrees, List points) {
        // Both fields are required, so bits 0 and 1 of seen1 must be set. Example: seen1 = 1 gives
        // 1 & 3 = 1, so the missing-field error is raised and throw null ends construction.
        if (3 != (seen1 & 3)) {
            CommonUtils2.throwMissingFields(seen1, 3, LinearPathSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.degrees = degrees;
        this.points = points;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinearPath)) {
            return false;
        } else {
            LinearPath that = (LinearPath)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
            if (Float.compare(this.degrees, that.degrees) != 0) {
                return false;
            } else {
                return Checks.equal(this.points, that.points);
            }
        }
    }

    @Override
    public final int hashCode() {
        int degreesHash = Float.hashCode(this.degrees);
        return degreesHash * 31 + this.points.hashCode();
    }

    @Override
    public final String toString() {
        return "Linear(degrees=" + this.degrees + ", points=" + this.points + ")";
    }
}
