/*
 * Exposes its companion singleton as the constant Companion.
 */
package unnamed;

public interface ConstantsHost {

    public static final ConstantsHostCompanion Companion = ConstantsHostCompanion.INSTANCE;
}
