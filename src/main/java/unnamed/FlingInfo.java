/*
 * Immutable value holding a fling's initial velocity, distance and duration, with value-based
 * equality, hashing and text.
 */
package unnamed;

public final class FlingInfo {
    public final long duration;
    public final float initialVelocity;
    public final float distance;

    /**
     * The constructor takes velocity, distance and then duration, which is not the field
     * declaration order.
     */
    public FlingInfo(float initialVelocity2, float distance2, long duration2) {
        this.initialVelocity = initialVelocity2;
        this.distance = distance2;
        this.duration = duration2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo that = (FlingInfo) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with Float.hashCode.
        if (Float.compare(this.initialVelocity, that.initialVelocity) == 0 && Float.compare(this.distance, that.distance) == 0 && this.duration == that.duration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The velocity hash times 31 is folded with the distance by hashStep, and then the
        // duration hash is added.
        return Long.hashCode(this.duration) + StringHelpers.hashStep(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringHelpers.startBuilder("FlingInfo(initialVelocity=", this.initialVelocity, ", distance=", this.distance, ", duration=");
        return StringHelpers.finishBuilder(this.duration, ")", builder);
    }
}
