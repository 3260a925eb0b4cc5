/*
 * Four states with two predicates derived from them; both predicates branch on declaration order.
 */
package unnamed;

public enum NavigationState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /**
     * True for Active, ActiveParent and Captured, and false only for Inactive, so reordering the
     * constants changes the result.
     */
    public final boolean isAttached() {
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            return true;
        }
        if (ordinal == 3) {
            return false;
        }
        ErrorHelpers.noBranchMatched();
        return false;
    }

    /**
     * True only for Active and ActiveParent, so Captured counts as attached but not active.
     */
    public final boolean isActive() {
        int ordinal = ordinal();
        if (ordinal == 0 || ordinal == 1) {
            return true;
        }
        if (ordinal == 2 || ordinal == 3) {
            return false;
        }
        ErrorHelpers.noBranchMatched();
        return false;
    }
}
