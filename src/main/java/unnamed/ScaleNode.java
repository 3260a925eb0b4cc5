/*
 * A modifier node that writes its radius and clip settings into a ScaleData and returns it,
 * reusing the incoming object when it is one and creating a new one otherwise.
 */
package unnamed;

public final class ScaleNode extends ModifierNode implements ValueProvider {
    public boolean clip;
    public float radius;

    @Override
    public final Object provideValue(Object obj) {
        ScaleData bounceData;
        if (obj instanceof ScaleData) {
            bounceData = (ScaleData) obj;
        } else {
            bounceData = null;
        }
        if (bounceData == null) {
            bounceData = new ScaleData();
        }
        // When an existing ScaleData is reused, it is changed in place, so the caller's object
        // carries the new values.
        bounceData.radius = this.radius;
        bounceData.clip = this.clip;
        return bounceData;
    }
}
