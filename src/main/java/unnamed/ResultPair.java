/*
 * Holds an Outcome and a Detail in final fields set at construction.
 */
package unnamed;

public final class ResultPair {
    public final Outcome first;
    public final Detail second;

    public ResultPair(Outcome outcome, Detail detail) {
        this.first = outcome;
        this.second = detail;
    }
}
