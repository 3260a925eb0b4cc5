/*
 * Holds every argument of one TextFields.textField call so that call can be repeated with a new
 * RecomposeContext. invoke refreshes the two changed flag words, passes everything else back
 * unchanged, and returns UnitValue.INSTANCE. The object keeps no state between calls, so repeated
 * invokes make identical calls apart from the context.
 */
package unnamed;

public final class TextFieldRestarter implements BinaryFunction {
    public final String text;
    public final UnaryFunction onValueChange;
    public final LayoutOwner layoutOwner;
    public final boolean enabled;
    public final TextStyling textStyling;
    public final ColorValue textColor;
    public final ColorValue cursorColor;
    public final ColorValue backgroundColor;
    public final Invariants invariants;
    public final TextLayoutSpec layoutSpec;
    public final TextLayoutOutcome layoutOutcome;
    public final boolean singleLine;
    public final int maxLines;
    public final boolean readOnly;
    public final AnnotatedText annotatedText;
    public final FontHolder fontHolder;
    /**
     * changed and changed1 are refreshed before each call; defaults is passed back exactly as
     * received.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextFieldRestarter(String text, UnaryFunction onValueChange, LayoutOwner layoutOwner, boolean enabled,
            TextStyling textStyling, ColorValue textColor, ColorValue cursorColor, ColorValue backgroundColor,
            Invariants invariants, TextLayoutSpec layoutSpec, TextLayoutOutcome layoutOutcome, boolean singleLine,
            int maxLines, int readOnly, AnnotatedText annotatedText, FontHolder fontHolder, int changed,
            int changed1, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.layoutOwner = layoutOwner;
        this.enabled = enabled;
        this.textStyling = textStyling;
        this.textColor = textColor;
        this.cursorColor = cursorColor;
        this.backgroundColor = backgroundColor;
        this.invariants = invariants;
        this.layoutSpec = layoutSpec;
        this.layoutOutcome = layoutOutcome;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        // Stored as a boolean, so any non-zero int becomes true; invoke turns it back into 1 or 0,
        // and an input of 5 comes back as 1.
        this.readOnly = readOnly != 0;
        this.annotatedText = annotatedText;
        this.fontHolder = fontHolder;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposeContext composer = (RecomposeContext) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on in changed before the update, so 4 becomes 5 first. changed1 goes
        // through updateChangedFlags without that bit.
        int updatedChanged = MathUtils.updateChangedFlags(this.changed | 1);
        int updatedChanged1 = MathUtils.updateChangedFlags(this.changed1);
        TextFields.textField(text, onValueChange, layoutOwner, enabled, textStyling, textColor, cursorColor,
                backgroundColor, invariants, layoutSpec, layoutOutcome, singleLine, maxLines, readOnly ? 1 : 0,
                annotatedText, fontHolder, composer, updatedChanged, updatedChanged1, defaults);
        return UnitValue.INSTANCE;
    }
}
