/*
 * Declares an abstract base whose subclasses must supply release(), its one method.
 */
package unnamed;

public abstract class ReleasableBase {
    public abstract void release();
}
