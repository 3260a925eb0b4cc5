/*
 * Exposes SharedInstances.instance as a constant to implementing types.
 */
package unnamed;

public interface ResourceDefaults {
    SharedInstances defaults = SharedInstances.instance;
}
