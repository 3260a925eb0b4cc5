/*
 * The constructor ignores its kind argument and stores nothing.
 */
package unnamed;

public final class ScopeConfig {
    public ScopeConfig(byte kind) {
    }
}
