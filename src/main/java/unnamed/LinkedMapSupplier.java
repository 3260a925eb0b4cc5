/*
 * Exposes, through get, a value inherited from its superclass, whose constructor receives a
 * LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapSupplier extends dramerex.e implements ValueSupplier {
    @Override // unnamed.ValueSupplier
    public final Object get() {
        return this.a;
    }

    public LinkedMapSupplier(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
