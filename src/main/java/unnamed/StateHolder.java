package unnamed;

public final class StateHolder {
    public final m54 primary;
    public final m54 secondary;
    /**
     * primary and secondary both start from initialState; enabled starts false.
     */
    public final m54 enabled = r40.v0(Boolean.FALSE);

    public StateHolder(Object initialState) {
        this.primary = r40.v0(initialState);
        this.secondary = r40.v0(initialState);
    }
}
