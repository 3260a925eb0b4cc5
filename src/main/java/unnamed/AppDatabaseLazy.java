/*
 * Caches the supplier's result on the first getValue call; double-checked locking on this object
 * lets concurrent first callers run the supplier only once.
 */
package unnamed;

import kotlin.Lazy;

/** The app database built on first use by its supplier (ValueSupplier kind 17), once. */
public final class AppDatabaseLazy implements Lazy<Object> {
    private final Task supplier;
    private volatile Object value;
    private volatile boolean initialized;

    public AppDatabaseLazy(Task supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object getValue() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = supplier.invoke();
                    // Set after value, so a reader seeing true also sees value; a throwing
                    // supplier leaves it false.
                    initialized = true;
                }
            }
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }
}
