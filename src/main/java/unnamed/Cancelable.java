/*
 * Interface for a cancelable unit that takes PendingItem offers, produces an ApplyResult and
 * reports whether it is done.
 */
package unnamed;

public interface Cancelable {
    boolean tryAccept(PendingItem item);

    ApplyResult apply();

    boolean isDone();

    void cancel();
}
