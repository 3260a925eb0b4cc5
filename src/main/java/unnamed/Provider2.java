/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package unnamed;

public final class Provider2 {
}
