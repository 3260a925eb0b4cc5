/*
 * Keeps one value, fixed at construction, in a subclass of q05.
 */
package unnamed;

public final class ValueWrapper extends q05 {

    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
