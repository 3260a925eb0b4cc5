/*
 * Declares an abstract onShutdown callback that every concrete subclass must implement.
 */
package unnamed;

public abstract class ShutdownHook {
    public abstract void onShutdown();
}
