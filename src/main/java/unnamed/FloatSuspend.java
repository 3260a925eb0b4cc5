/*
 * Runs one of three suspend bodies, chosen by `value`, each of which makes at most one suspending
 * call. Body 0 packs the float `mode` into a PackedOffset, passes it to the offset action from the
 * node's config, and unpacks a float from the PackedOffset it gets back. Body 1 drags an
 * AnchoredNode's state to a computed target, or back to its current value. Body 2 emits a
 * VelocityEvent to a VelocitySink. `invoke` builds a fresh instance through `create` and runs
 * `invokeSuspend` on it, so each call gets its own `label` and `mode`.
 */
package unnamed;

public final class FloatSuspend extends SuspendLambda implements Function2 {

    /**
     * Stays false until the body makes its suspending call, and is set true just before it. When
     * the body is resumed, it then takes the other branch, checks the delivered result and returns
     * it instead of starting again.
     */
    public boolean label;
    /**
     * The float the body works on: the input value for body 0, or the velocity for bodies 1 and 2.
     */
    public float mode;
    public final Object arg;
    public final byte value; // selects which of the three lambda bodies runs: 0, 1 or 2

    public FloatSuspend(Object arg, float mode, Continuation continuation, byte value) {
        super(2, continuation);
        this.value = value;
        this.arg = arg;
        this.mode = mode;
    }

    /**
     * Constructor for body 0. `mode` stays 0 here and is filled in by `create`.
     */
    public FloatSuspend(MathUtils ms, Continuation continuation) {
        super(2, continuation);
        this.value = 0;
        this.arg = ms;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (value) {
            case 0:
                FloatSuspend ls = new FloatSuspend((MathUtils) arg, continuation);
                float value = ((Number) obj).floatValue();
                ls.mode = value;
                return ls;
            case 1:
                return new FloatSuspend((AnchoredNode) arg, mode, continuation, (byte) 1);
            default:
                return new FloatSuspend((VelocitySink) arg, mode, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (value) {
            case 0:
                float value = ((Number) obj).floatValue();
                return ((FloatSuspend) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Bodies 1 and 2 receive a CoroutineScope, which `create` discards.
                return ((FloatSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object unit = Unit.INSTANCE;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (value) {
            case 0: {
                MathUtils ms = (MathUtils) arg;
                boolean started = label;
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    float value = mode;
                    PropertyConfig config = ms.node.config;
                    SwipeActionCode swipeActionCode = StringKey.offsetAction;
                    Function2 action = (Function2) config.values.get(swipeActionCode);
                    if (action == null) {
                        throw ErrorFactory.illegalState("Required value was null.");
                    }
                    Object s = ms.node.config.get(Keys.requiredProperty);
                    // The raw bits are masked to the low 32 bits of a long. For example, 1.0f has
                    // bits 0x3F800000 and packs to 0x3F800000L with the upper half zero. The
                    // return below reverses this step.
                    long packed = Float.floatToRawIntBits(value) & 0xffffffffL;
                    PackedOffset z = new PackedOffset(packed);
                    label = true;
                    // If the action returns without suspending, `obj` already holds the
                    // PackedOffset and falls through to unpacking. Otherwise the PackedOffset
                    // arrives later as the resumed `obj`.
                    obj = action.invoke(z, this);
                    if (obj == suspended) return obj;
                }
                return Float.valueOf(Float.intBitsToFloat((int) (((PackedOffset) obj).packedValue & 0xffffffffL)));
            }
            case 1: {
                boolean started = label;
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine");
                        unit = null;
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                    AnchoredNode node = (AnchoredNode) arg;
                    float velocity = mode;
                    label = true;
                    AnchoredState state = node.state;
                    Object current = state.currentValue.getValue();
                    // `acceptsTarget` decides the destination: the computed target if it returns
                    // true, otherwise the current value, so the state settles in place.
                    Object target = state.computeTarget(state.offset(), velocity, current);
                    boolean accepted = (Boolean) state.acceptsTarget.invoke(target);
                    DragPriority priority = DragPriority.Default;
                    Object dragResult;
                    if (accepted) {
                        dragResult = state.dragTo(target, priority, new SettleBlock(state, velocity, null), this);
                    } else {
                        dragResult = state.dragTo(current, priority, new SettleBlock(state, velocity, null), this);
                    }
                    // Returns the suspension marker if the drag suspended, and Unit if it
                    // completed at once.
                    if (dragResult == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
            default: {
                boolean started = label;
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(obj);
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine");
                        unit = null;
                    }
                } else {
                    ResultChecks.throwOnFailure(obj);
                    VelocitySink sink = (VelocitySink) arg;
                    float velocity = mode;
                    VelocityEvent event = new VelocityEvent(velocity);
                    label = true;
                    // As in body 1, the result is the suspension marker only if `emit` suspended.
                    if (sink.emit(event, this) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
        }
    }
}
