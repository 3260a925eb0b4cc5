/*
 * Every call to serializer() returns the same shared StoredRenewalEventSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** CustomerCenterEvent's companion: its serializer. */
public final class CustomerCenterEventCompanion {
    public final KSerializer serializer() {
        return StoredRenewalEventSerializer.INSTANCE;
    }
}
