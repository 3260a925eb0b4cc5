/*
 * Task that performs one of three actions on a StateHolder, chosen by the action byte: 0 resets
 * the state and returns Unit, 1 wraps the holder's offset in a PackedOffset, and any other value
 * wraps the current OffsetValue resolved at 0L.
 */
package unnamed;

public final class StateActionInvoker implements Task {
    public final byte action;
    public final StateHolder stateHolder;

    public StateActionInvoker(StateHolder stateHolder, byte action) {
        this.action = action;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte action = this.action;
        StateHolder stateHolder = this.stateHolder;

        switch (action) {
            case 0:
                stateHolder.resetState();
                return Unit.INSTANCE;
            case 1:
                long offset = stateHolder.offset;
                return new PackedOffset(offset);
            default:
                long value;

                // valueFlow may hold null, which selects the fallback below.
                OffsetValue state = (OffsetValue) stateHolder.valueFlow.getValue();
                if (state != null) {
                    value = state.resolve(0L);
                } else {
                    // packed unspecified value
                    value = 9205357640488583168L;
                }
                return new PackedOffset(value);
        }
    }
}
