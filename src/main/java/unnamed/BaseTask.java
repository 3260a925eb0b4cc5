package unnamed;

public abstract class BaseTask {
    /**
     * Abstract base whose constructor takes a TaskOwner and discards it, keeping no state.
     */
    public BaseTask(TaskOwner owner) {
    }
}
