/*
 * Offers one shared instance as INSTANCE and declares no other members.
 */
package unnamed;

public final class ConstantsHostCompanion {
    public static final ConstantsHostCompanion INSTANCE = new ConstantsHostCompanion();
}
