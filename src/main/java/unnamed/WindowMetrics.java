/*
 * Pairs a Bounds with a density value and turns the bounds back into a platform Rect when asked.
 * Equality and hashing use both values.
 */
package unnamed;

import android.graphics.Rect;
import androidx.window.core.Bounds;

public final class WindowMetrics {
    public final Bounds _bounds;
    public final float density;

    /**
     * Convenience overload that wraps the platform Rect in a Bounds before storing it.
     */
    public WindowMetrics(Rect rect, float density) {
        this(new Bounds(rect), density);
    }

    public WindowMetrics(Bounds _bounds, float density) {
        this._bounds = _bounds;
        this.density = density;
    }

    /**
     * Builds a new Rect on each call, so callers can change it without touching the stored Bounds.
     */
    public final Rect a() {
        Bounds _bounds2 = this._bounds;
        return new Rect(_bounds2.getLeft(), _bounds2.getTop(), _bounds2.getRight(), _bounds2.getBottom());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact WindowMetrics class, equal bounds and densities equal under float ==.
        return WindowMetrics.class.equals(other != null ? other.getClass() : null) && kotlin.jvm.internal.Intrinsics.areEqual(this._bounds, ((WindowMetrics) other)._bounds) && this.density == ((WindowMetrics) other).density;
    }

    @Override
    public final int hashCode() {
        return ((this._bounds.hashCode() * 31) + Float.hashCode(this.density));
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this._bounds + ", density=" + this.density + ')';
    }
}
