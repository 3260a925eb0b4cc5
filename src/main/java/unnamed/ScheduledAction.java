/*
 * Callback that passes its argument, cast to h43, and the stored DrawState to cm1.B0 with fixed
 * trailing arguments, then returns ej6.a.
 */
package unnamed;

public final class ScheduledAction implements Callback {
    public final byte variant;
    public final DrawState state;

    public ScheduledAction(DrawState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        ej6 unit = ej6.a;
        // Both branches make the same call, so variant does not change the result; an argument
        // that is not an h43 throws ClassCastException.
        switch (variant) {
            case 0:
                cm1.B0(
                        (h43) obj,
                        state,
                        0L,
                        0L,
                        0.0F,
                        null,
                        126
                );
                return unit;
            default:
                cm1.B0(
                        (h43) obj,
                        state,
                        0L,
                        0L,
                        0.0F,
                        null,
                        126
                );
                return unit;
        }
    }
}
