/*
 * Base for iterators that compute their elements lazily. The subclass's computeNext sets value and
 * moves state to ready or done. hasNext and next call it on demand and cache one element between
 * them. Removal is unsupported.
 */
package unnamed;

import java.util.Iterator;

public abstract class SequenceIterator implements Iterator, Removable {
    // 0: not ready, 1: ready, 2: done, 3: failed
    public byte state;
    public Object value;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 1: {
                return true;
            }
            case 2: {
                return false;
            }
            case 0: {
                // Set to failed before computing, so a computeNext that throws, or sets neither
                // ready nor done, leaves the iterator failed.
                this.state = 3;
                this.computeNext();
                return this.state == 1;
            }
            default: {
                Logger3.error("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
        }
    }

    @Override
    public final Object next() {
        if (this.state == 1) {
            // Handing out the cached value resets the state to not ready, so the next call
            // computes a fresh element.
            this.state = 0;
            return this.value;
        }
        final int state = this.state;
        if (state != 2) {
            this.state = 3;
            this.computeNext();
            if (this.state == 1) {
                this.state = 0;
                return this.value;
            }
        }
        // Reached when the iterator is done or computing fails; p87.f() is called, and null is
        // returned if it returns.
        p87.f();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
