/*
 * Five public mutable fields with no checks, set and read directly.
 */
package unnamed;

public final class BackEventInput {
    public float touchX;
    public float touchY;
    public float progress;
    public int swipeEdge;
    public long frameTimeMillis;
}
