/*
 * Holds one SharedInstances and one SharedHelper as eagerly created static singletons.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances instance = new SharedInstances();
    public static final SharedHelper helper = new SharedHelper();
}
