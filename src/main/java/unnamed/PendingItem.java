/*
 * An empty final class: it declares no fields, constructors or methods.
 */
package unnamed;

public final class PendingItem {
}
