/*
 * Immutable snapshot of one back-gesture event. The constructor copies the touch position,
 * progress, swipe edge and frame time from a BackEventInput, and toString prints those five values
 * under the label BackEventCompat.
 */
package unnamed;

public final class BackEventData {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEventData(BackEventInput backEventInput) {
        this.touchX = backEventInput.touchX;
        this.touchY = backEventInput.touchY;
        this.progress = backEventInput.progress;
        this.swipeEdge = backEventInput.swipeEdge;
        this.frameTimeMillis = backEventInput.frameTimeMillis;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
