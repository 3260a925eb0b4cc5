/*
 * Two public mutable untyped slots, primary and secondary, both null until assigned.
 */
package unnamed;

public final class ConfigSource {
    public Object primary;
    public Object secondary;
}
