// Stand-in for an ads SDK internal (an ad visibility event of AdInitSuspendLambda kind 3; the ads SDK is not rebuilt).
package dramerex;

public class t84 {
    public final State c;
    /** The ad's identifier. */
    public final Object d;

    public t84(tz visibility, Object identifier) {
        this.c = new State(visibility);
        this.d = identifier;
    }

    public static final class State {
        public final tz v;

        public State(tz v) {
            this.v = v;
        }
    }
}
