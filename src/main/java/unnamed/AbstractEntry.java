/*
 * Abstract base type with no members; it can only be used through subclasses.
 */
package unnamed;

public abstract class AbstractEntry {
}
