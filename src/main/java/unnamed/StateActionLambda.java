package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back action of AppUtils.overlayHost (kind 2, dismissOnBack): hides the overlay. */
public final class StateActionLambda implements Function0<Unit> {
    private final OverlayState state;
    private final byte kind;

    public StateActionLambda(OverlayState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.hidden.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
