/*
 * Adapts a UserInputBlocker into a pointer input handler that runs a PointerBlock over the
 * incoming pointer scope. The kind byte, 0 or anything else, is passed on to the block.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final byte $kind;
    public final UserInputBlocker block;

    public PointerInputHandler(UserInputBlocker userInputBlocker, byte b) {
        this.$kind = b;
        this.block = userInputBlocker;
    }

    @Override
    public final Object invoke(StateFlowHolder pointerScope, Continuation continuation) {
        switch (this.$kind) {
            case (byte) 0:
                Object v = CursorUtils.runScoped(new PointerBlock(pointerScope, this.block, null, (byte) 0), continuation);
                // A suspension marker is passed up unchanged so the caller suspends; after
                // completion the handler returns Unit.
                if (v == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return v;
                }
                return Unit.INSTANCE;
            default:
                Object v2 = CursorUtils.runScoped(new PointerBlock(pointerScope, this.block, null, (byte) 1), continuation);
                if (v2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return v2;
                }
                return Unit.INSTANCE;
        }
    }
}
