/*
 * Declares a no-argument source whose get returns an untyped object value.
 */
package unnamed;

public interface ValueSource {
    Object get();
}
