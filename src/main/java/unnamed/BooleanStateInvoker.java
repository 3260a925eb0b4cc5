/*
 * Reads one flag from an e42 value, stores the answer in the shared vv4 state and also returns it.
 */
package unnamed;

public final class BooleanStateInvoker implements a72 {
    public final byte flag;
    public final vv4 state;

    public BooleanStateInvoker(vv4 state, int flagIndex) {
        this.state = state;
        // The narrowing cast keeps only the low eight bits, so an index of 200 becomes -56.
        this.flag = (byte) flagIndex;
    }

    @Override
    public final Object invoke(Object value) {
        byte flag = this.flag;
        boolean result = ((e42) value).Y0(flag);
        Boolean boxed = result;
        this.state.a = boxed;
        return result;
    }
}
