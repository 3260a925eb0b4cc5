/*
 * Holds a single RenewalEvent, built from a field-presence bitmask; equality, hashing and toString
 * all depend on that event alone.
 */
package unnamed;

public final class CustomerCenterEvent extends RemoteConfig {

    public static final CustomerCenterEventCompanion Companion = new CustomerCenterEventCompanion();
    public final RenewalEvent event;

    public CustomerCenterEvent(int seen, RenewalEvent event) {
        // Bit 0 of seen marks event as present, so seen 1 or 3 passes, while seen 0 or 2 goes to
        // throwMissingFields with expected mask 1 and the StoredRenewalEventSerializer descriptor.
        if (1 != (seen & 1)) {
            CommonUtils2.throwMissingFields(seen, 1, StoredRenewalEventSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.event = event;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CustomerCenterEvent)) {
            return false;
        } else {
            CustomerCenterEvent other = (CustomerCenterEvent) obj;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.event, other.event);
        }
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomerCenter(event=" + this.event + ')';
    }
}
