/*
 * Concrete BaseTask whose only behavior is passing its owner to the superclass.
 */
package unnamed;

public final class TaskHandle extends BaseTask {

    public TaskHandle(final TaskOwner owner) {
        super(owner);
    }
}
