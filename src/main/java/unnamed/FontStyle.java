/*
 * Value wrapper for an int style code, compared and hashed by that code alone; toString names 0
 * Normal, 1 Italic and any other code Invalid.
 */
package unnamed;

public final class FontStyle {
    public final int style;

    public FontStyle(int i) {
        this.style = i;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FontStyle) && this.style == ((FontStyle) obj).style;
    }

    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    public final String toString() {
        int i = this.style;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}
