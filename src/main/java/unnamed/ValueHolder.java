/*
 * Value source whose current value is read through getValue.
 */
package unnamed;

public interface ValueHolder extends ValueSource {
    Object getValue();
}
