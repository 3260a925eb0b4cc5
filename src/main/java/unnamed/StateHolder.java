/*
 * Holds three Compose MutableState values: primary and secondary both start from the same initial
 * state and can then change apart, while enabled starts as false.
 */
package unnamed;

public final class StateHolder {
    public final androidx.compose.runtime.MutableState primary;
    public final androidx.compose.runtime.MutableState secondary;
    public final androidx.compose.runtime.MutableState enabled = r40.v0(Boolean.FALSE);

    public StateHolder(Object initialState) {
        this.primary = r40.v0(initialState);
        this.secondary = r40.v0(initialState);
    }
}
