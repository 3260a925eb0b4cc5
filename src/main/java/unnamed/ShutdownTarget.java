/*
 * Declares a single no-argument shutdown method that implementers supply, returning nothing.
 */
package unnamed;

public interface ShutdownTarget {
    void shutdown();
}
