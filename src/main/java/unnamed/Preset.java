/*
 * An enum with a single constant, DEFAULT, the only value values() returns.
 */
package unnamed;

public enum Preset {
    DEFAULT
}
