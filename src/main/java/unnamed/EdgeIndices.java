/*
 * Holds nothing: the constructor takes a label and keeps none of it.
 */
package unnamed;

public final class EdgeIndices {
    public EdgeIndices(String label) {
    }
}
