/*
 * A comparable version value whose code is the same fixed constant in every instance and is shared
 * through CURRENT. Ordering subtracts the codes, equality and hash use the code, and toString
 * returns a fixed string that is not derived from the code.
 */
package unnamed;

public final class LibraryVersion implements Comparable {
    public static final LibraryVersion CURRENT = new LibraryVersion();
    public final int versionCode = 132117;

    @Override
    public final int compareTo(Object obj) {
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        // Because every instance holds the same code, the difference is always 0, and the
        // subtraction cannot overflow.
        return this.versionCode - libraryVersion.versionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        LibraryVersion libraryVersion;
        // An argument that is not a LibraryVersion, null included, gives false.
        if (obj instanceof LibraryVersion) {
            libraryVersion = (LibraryVersion) obj;
        } else {
            libraryVersion = null;
        }
        if (libraryVersion == null) {
            return false;
        }
        if (this.versionCode != libraryVersion.versionCode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.versionCode;
    }

    @Override
    public final String toString() {
        return "2.4.21";
    }
}
