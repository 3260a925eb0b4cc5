/*
 * UI state carrying a UiConfig, with equality, hash and text all derived from that config; two
 * instances are equal when ObjectEquality.areEqual accepts their configs. hashCode needs a
 * non-null uiConfig.
 */
package unnamed;

public final class FoundUiState implements UiState {
    public final UiConfig uiConfig;

    public FoundUiState(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
    }

    @Override
    public final boolean equals(Object from) {
        if (this != from) {
            if (!(from instanceof FoundUiState)) {
                return false;
            } else if (!ObjectEquality.areEqual(uiConfig, ((FoundUiState) from).uiConfig)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return uiConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "Found(uiConfig=" + uiConfig + ")";
    }
}
