/*
 * Abstract task status: a public cancelled flag plus a subclass-defined hook for reporting errors.
 */
package unnamed;

public abstract class TaskState {
    public boolean cancelled;

    public abstract void report(Exception exception, boolean fatal, boolean logErrors);
}
