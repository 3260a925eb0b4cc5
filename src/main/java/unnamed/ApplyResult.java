/*
 * An empty final class with no fields, constructors or methods declared.
 */
package unnamed;

public final class ApplyResult {
}
