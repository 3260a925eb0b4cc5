/*
 * Wraps a Bounds shape. It builds a PathHolder filled from the shape only when
 * SessionUtils.isValid rejects the shape. Equality and hash depend on the shape alone, and
 * getBounds copies its four edges into a new Rect.
 */
package unnamed;

public final class BoundsState extends BoundsBase {
    public final Bounds shape;
    public final PathHolder pathHolder;

    public BoundsState(Bounds shape) {
        this.shape = shape;
        PathHolder pathHolder;
        // pathHolder stays null whenever isValid accepts the shape, so anything reading it has to
        // handle null.
        if (!SessionUtils.isValid(shape)) {
            pathHolder = PathFactory.create();
            PathHolder.fill(pathHolder, this.shape);
        } else {
            pathHolder = null;
        }
        this.pathHolder = pathHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BoundsState) {
            BoundsState boundsState = (BoundsState) obj;
            // pathHolder is not compared, which keeps equals consistent with hashCode, since
            // hashCode also uses only the shape.
            if (this.shape.equals(boundsState.shape)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }

    @Override
    public final Rect getBounds() {
        Bounds bounds = this.shape;
        Rect rect = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
        return rect;
    }
}
