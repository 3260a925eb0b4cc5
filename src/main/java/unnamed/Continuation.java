package unnamed;

/**
 * Resumes a suspended computation within its execution context.
 */
public interface Continuation {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
