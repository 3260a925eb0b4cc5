/*
 * Immutable holder pairing two boolean flags, both fixed once by the constructor.
 */
package unnamed;

public final class BooleanPair {
    public final boolean isExpanded;
    public final boolean isVisible;

    public BooleanPair(boolean isExpanded, boolean isVisible) {
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
    }
}
