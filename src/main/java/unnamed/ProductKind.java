/*
 * An enum with a single constant, SUBS, so values() returns one element.
 */
package unnamed;

public enum ProductKind {
    SUBS
}
