/*
 * A flag key naming a range, with bound objects built from the label and from the label plus "
 * maximum".
 */
package unnamed;

public final class RangeLabel implements FlagKey {

    public final String label;
    public final EdgeIndices minBound;
    public final EdgeIndices maxBound;

    public RangeLabel(String label) {
        this.label = label;
        minBound = new EdgeIndices(label);
        String maxLabel = label.concat(" maximum");
        maxBound = new EdgeIndices(maxLabel);
    }

    @Override
    public final String toString() {
        return label;
    }

}
