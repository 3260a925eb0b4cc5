package unnamed;

/** A size in dp (Compose's Dp, which Java can't construct). */
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
