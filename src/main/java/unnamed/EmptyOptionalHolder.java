/*
 * Holds one shared constant, built once from Optional.empty().
 */
package unnamed;

import java.util.Optional;

public abstract class EmptyOptionalHolder {
    public static final dramerex.ak1 EMPTY = dramerex.ak1.a(Optional.empty());
}
