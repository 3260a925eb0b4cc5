/*
 * Declares no members of its own, so implementing it means implementing Removable.
 */
package unnamed;

public interface ScopedContext extends Removable {
}
