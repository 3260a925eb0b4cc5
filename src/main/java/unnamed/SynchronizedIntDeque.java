/*
 * Integer-valued shared buffer whose current value is the newest buffered slot; increment reads
 * that value and emits it plus delta under the same lock that getValue takes.
 */
package unnamed;

public final class SynchronizedIntDeque extends SharedFlowBase implements ValueHolder {

    public SynchronizedIntDeque(int replay, int capacity, int overflowMode) {
        super(replay, capacity, overflowMode);
    }

    public final void increment(int delta) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            // The index reduces to head() + bufferSize - 1, masked by buffer.length - 1; for
            // example, head 5, bufferSize 3 and length 8 give slot 7. The read and the emit happen
            // in one synchronized block, so another increment cannot run between them.
            this.tryEmit(((Number) buffer[(int) (this.replayIndex + (int) (this.head() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + delta);
        }
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            // Last replayed slot of the ring buffer
            value = ((Number) buffer[(int) (this.replayIndex + (int) (this.head() + this.bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }
}
