/*
 * Process-wide map from a parameters class to its KeyCreator. Registration is synchronized, so the
 * lookup and the put for one class cannot interleave with another registration.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final HashMap keyCreators = new HashMap();

    public final synchronized void registerKeyCreator(KeyCreator keyCreator, Class<?> cls) throws GeneralSecurityException {
        KeyCreator keyCreator2 = (KeyCreator) this.keyCreators.get(cls);
        // Registering an equal creator again is allowed and just replaces the entry; a different
        // creator for an already registered class throws, so the first registration stands.
        if (keyCreator2 != null && !keyCreator2.equals(keyCreator)) {
            throw new GeneralSecurityException("Different key creator for parameters class already inserted");
        }
        this.keyCreators.put(cls, keyCreator);
    }
}
