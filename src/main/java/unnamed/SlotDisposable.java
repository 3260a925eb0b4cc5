/*
 * Handle that removes its own entry from a SlotBuffer when disposed, working under the buffer's
 * lock.
 */
package unnamed;

public final class SlotDisposable implements DisposableHandle {
    public final SlotBuffer buffer;
    public final long index;
    public final Object value;
    public final CancellableContinuation continuation;

    public SlotDisposable(SlotBuffer buffer, long index, Object value, CancellableContinuation continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void dispose() {
        SlotBuffer buffer = this.buffer;

        synchronized (buffer) {
            // An index below the head has already been passed, and a slot holding another object
            // has been reused, so both cases leave the buffer alone. With 8 slots, index 13 maps
            // to slot 13 & 7 = 5.
            if (index >= buffer.getHeadIndex()) {
                Object[] slots = buffer.slots;
                long index = this.index;
                // the slot array length is a power of two
                if (slots[(int) index & slots.length - 1] == this) {
                    TimeoutKt.clearSlot(slots, index, TimeoutKt.EMPTY);
                    buffer.trimHead();
                }
            }
        }
    }
}
