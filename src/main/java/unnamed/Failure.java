/*
 * Holds the throwable of a failed future; FAILURE is one shared instance.
 */
package unnamed;

public final class Failure {
    public static final Failure FAILURE = new Failure(new FailureException("Failure occurred while trying to finish a future.", (byte) 1));
    public final Throwable exception;

    public Failure(Throwable exception2) {
        boolean verbose = FutureBase.verbose;
        // getClass() throws NullPointerException for a null argument, so the stored exception is
        // never null.
        exception2.getClass();
        this.exception = exception2;
    }
}
