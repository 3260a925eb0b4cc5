/*
 * Declares a memberless abstract type; only concrete subclasses of it can be created.
 */
package unnamed;

public abstract class StateRecord {
}
