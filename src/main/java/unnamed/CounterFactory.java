/*
 * Takes a kind byte at construction and keeps nothing from it.
 */
package unnamed;

public final class CounterFactory {
    public CounterFactory(byte kind) {
    }
}
