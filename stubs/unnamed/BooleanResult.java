// Stand-in for kotlinx.coroutines JobSupport's Empty state (private in the library): EMPTY_NEW = Empty(false), EMPTY_ACTIVE = Empty(true).
package unnamed;

public final class BooleanResult {
    public final boolean isActive;

    public BooleanResult(boolean isActive) {
        this.isActive = isActive;
    }
}
