/*
 * Decides whether a given byte key is allowed.
 */
package unnamed;

public interface Guard {
    boolean allows(byte key);
}
