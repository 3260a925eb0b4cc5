/*
 * Holds one yg2 icon reference, set once at construction.
 */
package unnamed;

public final class IconHolder {
    public final dramerex.yg2 icon;

    public IconHolder(dramerex.yg2 icon) {
        this.icon = icon;
    }
}
