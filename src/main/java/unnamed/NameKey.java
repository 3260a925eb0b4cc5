/*
 * A string-named key whose equality and hash follow the name alone, so two keys with equal names
 * match in hashed collections.
 */
package unnamed;

public final class NameKey {
    public final String name;

    public NameKey(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // A null name makes both equals and hashCode throw NullPointerException.
        if ((obj instanceof NameKey) && this.name.equals(((NameKey) obj).name)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
