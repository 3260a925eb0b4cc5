/*
 * Task whose action byte selects its effect: 0 sets the ResultFilter target's value to false and
 * returns Unit, while any other value returns whether the ExitStateHolder target's current state
 * and its exit flow value are both PostExit. The target must be of the type its action expects.
 */
package unnamed;

public final class FlagResetAction extends LambdaBase implements Task {
    public final byte action;
    public final Object target;

    public FlagResetAction(byte action, Object target) {
        super(0);
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((ResultFilter) target).setValue(false);
                return Unit.INSTANCE;
            default:
                ExitStateHolder holder = (ExitStateHolder) target;
                Object state = holder.currentState();
                VisibilityState postExit = VisibilityState.PostExit;
                return state == postExit && holder.exitFlow.getValue() == postExit;
        }
    }
}
