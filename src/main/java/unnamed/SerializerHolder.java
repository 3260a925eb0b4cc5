/*
 * Returns the shared PurchaseEventSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return PurchaseEventSerializer.INSTANCE;
    }
}
