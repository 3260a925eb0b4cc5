/*
 * Declares a single-method callback that maps one object to another value.
 */
package unnamed;

public interface ValueProvider {
    Object provideValue(Object obj);
}
