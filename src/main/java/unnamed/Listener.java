/*
 * An empty class with no fields or methods; instances carry no state.
 */
package unnamed;

public class Listener {
}
