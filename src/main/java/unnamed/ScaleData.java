package unnamed;

/** What ScaleNode provides: its radius and clip. */
public final class ScaleData {
    public float radius;
    public boolean clip;
}
