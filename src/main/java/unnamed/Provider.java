/*
 * An abstract class with no members; only subclasses of it can be instantiated.
 */
package unnamed;

public abstract class Provider {
}
