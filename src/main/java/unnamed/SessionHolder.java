/*
 * Holds a ClockSource session; release() drops the reference by setting it to null.
 */
package unnamed;

public final class SessionHolder extends ReleasableBase {
    public ClockSource session;

    @Override
    public final void release() {
        this.session = null;
    }
}
