/*
 * An abstract class with no members, for subclasses to extend.
 */
package unnamed;

public abstract class HolderBase {
}
