// Stand-in for a library marker object the shrinker merged into AppUtils (a kind-switched class, kind 7; library not identified, nothing reads it).
package unnamed;

public final class SecondaryMarker {
    public final byte kind;

    public SecondaryMarker(byte kind) {
        this.kind = kind;
    }
}
