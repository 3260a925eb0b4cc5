/*
 * An empty checked exception with only Exception's implicit no-argument constructor.
 */
package unnamed;

public class StatusCause extends Exception {
}
