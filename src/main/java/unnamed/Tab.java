/*
 * Value type with an id, an optional name and a TabStack. Its constructor takes a bit mask
 * recording which serialized fields were present. equals, hashCode and toString all use the three
 * fields.
 */
package unnamed;

public final class Tab {
    public static final TabCompanion Companion;
    public final String id;
    public final String name;
    public final TabStack stack;

    public Tab(final int level, final String id, final String name, final TabStack stack) {
        // id (bit 0) and stack (bit 2) are required fields.
        if (0x5 != (level & 0x5)) {
            // Reports which of the required bits in mask 5 are absent, using the serializer's
            // descriptor for the field names.
            CommonUtils2.throwMissingFields(level, 5, TabSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 1 clear means the name was absent, so null is stored even if a value was passed; for
        // example, level 5 gives a null name and 7 keeps it.
        if ((level & 0x2) == 0x0) {
            this.name = null;
        }
        else {
            this.name = name;
        }
        this.stack = stack;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tab)) {
            return false;
        }
        final Tab tab = (Tab) o;
        if (!Checks.areEqual(this.id, tab.id)) {
            return false;
        }
        if (!Checks.areEqual(this.name, tab.name)) {
            return false;
        }
        if (!Checks.areEqual(this.stack, tab.stack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines id, name and stack as (id*31 + name)*31 + stack, with a null name counting as
        // 0. For example, id hash 1, null name and stack hash 2 give 963.
        final int hashCode = this.id.hashCode();
        final String name = this.name;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        return this.stack.hashCode() + ((hashCode * 31 + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        return "Tab(id=" + this.id + ", name=" + this.name + ", stack=" + this.stack + ")";
    }

    static {
        Companion = new TabCompanion();
    }
}
