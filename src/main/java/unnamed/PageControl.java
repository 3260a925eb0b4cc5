/*
 * Immutable style description for a page control, created from a presence bit mask plus one
 * argument per field. Required fields are checked first. Absent optional fields become null,
 * except padding and margin, which fall back to EdgeInsets.DEFAULT. equals, hashCode and toString
 * cover all ten fields in the same order.
 */
package unnamed;

public final class PageControl {
    public static final PageControlCompanion Companion = new PageControlCompanion();
    public final ColorValue backgroundColor;
    public final BorderValue border;
    public final EdgeInsets margin;
    public final EdgeInsets padding;
    public final PageControlPosition position;
    public final ShapeValue shape;
    public final ShadowValue shadow;
    public final Integer spacing;
    public final IndicatorStyle active;
    public final IndicatorStyle defaultStyle;


    /**
     * Mask bits follow argument order: 1 position, 2 spacing, 4 padding, 8 margin, 16
     * backgroundColor, 32 shape, 64 border, 128 shadow, 256 active, 512 defaultStyle. For an
     * optional field, a clear bit means its argument is ignored.
     */
    public PageControl(int mask, PageControlPosition position, Integer spacing, EdgeInsets padding, EdgeInsets margin, ColorValue backgroundColor, ShapeValue shape, BorderValue border, ShadowValue shadow, IndicatorStyle active, IndicatorStyle defaultStyle) {
        // position, active and default are required
        if (769 != (mask & 769)) {
            SerializationChecks.throwMissingFields(mask, 769, PageControlSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.position = position;
        if ((mask & 2) == 0) {
            this.spacing = null;
        } else {
            this.spacing = spacing;
        }
        if ((mask & 4) == 0) {
            EdgeInsets.Companion.getClass();
            // Unlike the other optional fields, padding and margin get a non-null default;
            // hashCode relies on this when it calls their hashCode without a null check.
            this.padding = EdgeInsets.DEFAULT;
        } else {
            this.padding = padding;
        }
        if ((mask & 8) == 0) {
            EdgeInsets.Companion.getClass();
            this.margin = EdgeInsets.DEFAULT;
        } else {
            this.margin = margin;
        }
        if ((mask & 16) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }
        if ((mask & 32) == 0) {
            this.shape = null;
        } else {
            this.shape = shape;
        }
        if ((mask & 64) == 0) {
            this.border = null;
        } else {
            this.border = border;
        }
        if ((mask & 128) == 0) {
            this.shadow = null;
        } else {
            this.shadow = shadow;
        }
        this.active = active;
        this.defaultStyle = defaultStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageControl)) {
            return false;
        }
        PageControl pageControl = (PageControl) obj;
        // position is compared by reference; every other field goes through Checks.areEqual.
        if (!(position == pageControl.position)) {
            return false;
        }
        if (!Checks.areEqual(spacing, pageControl.spacing)) {
            return false;
        }
        if (!Checks.areEqual(padding, pageControl.padding) || !Checks.areEqual(margin, pageControl.margin) || !Checks.areEqual(backgroundColor, pageControl.backgroundColor) || !Checks.areEqual(shape, pageControl.shape)) {
            return false;
        }
        if (!Checks.areEqual(border, pageControl.border)) {
            return false;
        }
        if (!Checks.areEqual(shadow, pageControl.shadow)) {
            return false;
        }
        if (!Checks.areEqual(active, pageControl.active)) {
            return false;
        }
        return Checks.areEqual(defaultStyle, pageControl.defaultStyle);
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, using multiplier 31 and counting a null
        // nullable field as 0, so equal instances produce equal hashes.
        int i = position.hashCode() * 31;
        Integer num = this.spacing;
        int hashCode = (this.margin.hashCode() + ((this.padding.hashCode() + ((i + (num == null ? 0 : num.hashCode())) * 31)) * 31)) * 31;
        ColorValue color = this.backgroundColor;
        int hashCode2 = (hashCode + (color == null ? 0 : color.hashCode())) * 31;
        ShapeValue shapeValue = this.shape;
        int hashCode3 = (hashCode2 + (shapeValue == null ? 0 : shapeValue.hashCode())) * 31;
        BorderValue borderValue = this.border;
        int hashCode4 = (hashCode3 + (borderValue == null ? 0 : borderValue.hashCode())) * 31;
        ShadowValue shadowValue = this.shadow;
        return defaultStyle.hashCode() + ((this.active.hashCode() + ((hashCode4 + (shadowValue != null ? shadowValue.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // defaultStyle is printed under the label default.
        return "PageControl(position=" + position + ", spacing=" + spacing + ", padding=" + padding + ", margin=" + margin + ", backgroundColor=" + backgroundColor + ", shape=" + shape + ", border=" + border + ", shadow=" + shadow + ", active=" + active + ", default=" + defaultStyle + ')';
    }
}
