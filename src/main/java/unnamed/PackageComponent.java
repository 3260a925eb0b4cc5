/*
 * A deserialized package component. The constructor receives a bit mask of which fields were
 * present, requires the first three, and gives the optional fields defaults when they are missing.
 * equals, hashCode and toString cover every field in data-class style. Only the overrides list has
 * a child serializer, and it is built lazily.
 */
package unnamed;

import java.util.List;

public final class PackageComponent implements Component {
    public static final PackageComponentCompanion Companion = new PackageComponentCompanion();
    /**
     * Slot 6 matches overrides, the seventh field; the null slots need no dedicated serializer.
     */
    public static final LazyValue[] childSerializers = {null, null, null, null, null, null, CursorUtils.lazy(2, new SerializerFactory((byte) 20))};
    public final String packageId;
    public final boolean isSelectedByDefault;
    public final StackInfo stack;
    public final Offer playStoreOffer;
    public final String name;
    public final Boolean visible;
    public final List overrides;

    /**
     * seen has one bit per field in declaration order. Mask 7 covers the three required fields; 8,
     * 16, 32 and 64 mark playStoreOffer, name, visible and overrides.
     */
    public PackageComponent(int seen, String packageId, boolean isSelectedByDefault, StackInfo stack, Offer offer, String str, Boolean bool, List list) {
        // Example: seen = 5 lacks bit 2, so seen & 7 is 5, not 7, and the missing fields are
        // reported. The throw after that call runs only if the call returns normally.
        if (7 != (seen & 7)) {
            CommonUtils2.throwMissingFields(seen, 7, PackageComponentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageId = packageId;
        this.isSelectedByDefault = isSelectedByDefault;
        this.stack = stack;
        // A missing field is set to null even if an argument was passed, so the mask decides and
        // not the argument.
        if ((seen & 8) == 0) {
            this.playStoreOffer = null;
        } else {
            this.playStoreOffer = offer;
        }
        if ((seen & 16) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((seen & 32) == 0) {
            this.visible = null;
        } else {
            this.visible = bool;
        }
        if ((seen & 64) == 0) {
            // Missing overrides become the shared empty list rather than null.
            this.overrides = EmptyItemList.INSTANCE;
        } else {
            this.overrides = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageComponent)) {
            return false;
        }
        PackageComponent other = (PackageComponent) obj;
        if (!Checks.objectsEqual(this.packageId, other.packageId)) return false;
        if (this.isSelectedByDefault != other.isSelectedByDefault) return false;
        if (!Checks.objectsEqual(this.stack, other.stack)) return false;
        if (!Checks.objectsEqual(this.playStoreOffer, other.playStoreOffer)) return false;
        if (!Checks.objectsEqual(this.name, other.name)) return false;
        if (!Checks.objectsEqual(this.visible, other.visible)) return false;
        if (!Checks.objectsEqual(this.overrides, other.overrides)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // packageId and stack are dereferenced directly; the nullable fields add 0 when null, and
        // playStoreOffer adds its id's hash.
        int result = this.packageId.hashCode();
        result = LocaleCode.combineBoolean(result * 31, 31, this.isSelectedByDefault);
        int hash = (result + this.stack.hashCode()) * 31;
        Offer offer = this.playStoreOffer;
        result = (hash + (offer == null ? 0 : offer.id.hashCode())) * 31;
        String str = this.name;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.visible;
        result = (result + (bool != null ? bool.hashCode() : 0)) * 31;
        result = result + this.overrides.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String str = this.packageId;
        boolean isSelectedByDefault = this.isSelectedByDefault;
        StackInfo stack = this.stack;
        Offer offer = this.playStoreOffer;
        String packageName = this.name;
        Boolean bool = this.visible;
        List list = this.overrides;
        // Produces text such as PackageComponent(packageId=x, isSelectedByDefault=true, stack=...,
        // ...), listing the fields in declaration order.
        StringBuilder builder = new StringBuilder("PackageComponent(packageId=");
        builder.append(str);
        builder.append(", isSelectedByDefault=");
        builder.append(isSelectedByDefault);
        builder.append(", stack=");
        builder.append(stack);
        builder.append(", playStoreOffer=");
        builder.append(offer);
        builder.append(", name=");
        builder.append(packageName);
        builder.append(", visible=");
        builder.append(bool);
        builder.append(", overrides=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
