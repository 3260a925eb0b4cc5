/*
 * Gives callers access to an object's Delegate through getDelegate.
 */
package unnamed;

public interface HasDelegate {
   Delegate getDelegate();
}
