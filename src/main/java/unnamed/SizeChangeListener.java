/*
 * Listener2 variant that also accepts a radius value given as a long.
 */
package unnamed;

public interface SizeChangeListener extends Listener2 {

    void setRadius(long radius);
}
