// Stand-in for an unidentified library's holder (DispatchFunction kind 6, no caller in the first commit): viewModel.events.post(context, step); post does nothing.
package dramerex;

public final class ViewModelHolder {
    public final Owner viewModel = new Owner();

    public static final class Owner {
        public final Events events = new Events();
    }

    public static final class Events {
        public void post(CoroutineContext context, Step step) {
        }
    }

    /** The context constant kind 6 posts with. */
    public static final class CoroutineContext {
        public static final CoroutineContext DEFAULT = new CoroutineContext();
    }

    /** The merged (kind, continuation) step kind 6 posts. */
    public static final class Step {
        public final int kind;
        public final Object continuation;

        public Step(int kind, Object continuation) {
            this.kind = kind;
            this.continuation = continuation;
        }
    }
}
