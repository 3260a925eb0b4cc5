/*
 * A supplier that reads the state holder's flow value as a Number and reports whether it is
 * strictly greater than zero. Both branches of the kind switch run the same test, so kind does not
 * change the result.
 */
package unnamed;

public final class PositiveFloatCheck implements Supplier2 {
    public final byte kind;
    public final StateHolder state;

    public PositiveFloatCheck(StateHolder stateHolder, byte b) {
        this.kind = b;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        boolean z = false;
        StateHolder stateHolder = this.state;
        switch (b) {
            case 0:
                // Zero, negative values and NaN all give false.
                if (((Number) stateHolder.flow.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (((Number) stateHolder.flow.getValue()).floatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
