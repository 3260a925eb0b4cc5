/*
 * Final TaskBase subclass that adds no members and inherits all behaviour unchanged.
 */
package unnamed;

public final class ReleasableTask extends TaskBase {
}
