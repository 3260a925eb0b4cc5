/*
 * Wraps one packed int value. Equality, hashing and the text form all depend only on that int, so
 * two instances holding the same bits are interchangeable, for example as map keys.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerKeyboardModifiers) {
            return this.packedValue == ((PointerKeyboardModifiers) other).packedValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return PrefixUtils.concatWithInt("PointerKeyboardModifiers(packedValue=", this.packedValue, ")");
    }
}
