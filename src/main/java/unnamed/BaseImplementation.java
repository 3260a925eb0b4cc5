/*
 * An empty abstract class declaring no state or behaviour for subclasses.
 */
package unnamed;

public abstract class BaseImplementation {
}
