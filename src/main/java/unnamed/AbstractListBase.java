/*
 * Abstract base type with no fields; each subclass must call its protected constructor with a
 * mutability flag.
 */
package unnamed;

public abstract class AbstractListBase {
    protected AbstractListBase(boolean mutable) {
    }
}
