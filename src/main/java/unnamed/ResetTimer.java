/*
 * Declares a final class with no members; it has only the implicit constructor.
 */
package unnamed;

public final class ResetTimer {
}
