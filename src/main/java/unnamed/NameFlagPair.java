/*
 * Mutable holder pairing a name string with a single byte flag.
 */
package unnamed;

public final class NameFlagPair {
    public String name;
    public byte flag;
}
