/*
 * Single-method callback type that receives each Event to handle.
 */
package unnamed;

public interface EventHandler {
    void handle(Event event);
}
