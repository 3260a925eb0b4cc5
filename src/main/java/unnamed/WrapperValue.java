/*
 * ValueHolder subclass that only passes its value to the superclass constructor.
 */
package unnamed;

public final class WrapperValue extends ValueHolder {

    public WrapperValue(Object value) {
        super(value);
    }
}
