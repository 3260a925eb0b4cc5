/*
 * Holds the arguments of a text field call and, when invoked with a composer, passes the stored
 * values in the order the constructor took them to AppHolder.textField, adding that composer and
 * updateFlags(385), and returns the unit value.
 */
package unnamed;

public final class TextFieldAction implements BinaryFunction {
    public final String colors;
    public final FontHolder constraints;
    public final ColorValue focus;
    public final int keyboard;
    public final Assertions layout;
    public final FieldDecoration decoration;
    public final TextValue modifier;
    public final BinaryFunction onChange;
    public final LayoutOutcome overflow;
    public final boolean scope;
    public final LayoutOwner singleLine;
    public final Callback tag;
    public final AnnotatedText textStyle;
    public final boolean visible;
    public final boolean width;

    public TextFieldAction(String str, Callback callback, LayoutOwner layoutOwner, boolean z, TextValue textValue, ColorValue colorValue, BinaryFunction binaryFunction, Assertions assertions, AnnotatedText annotatedText, LayoutOutcome layoutOutcome, boolean z2, int i, int i2, FieldDecoration fieldDecoration, FontHolder fontHolder, int i3) {
        this.colors = str;
        this.tag = callback;
        this.singleLine = layoutOwner;
        this.scope = z;
        this.modifier = textValue;
        this.focus = colorValue;
        this.onChange = binaryFunction;
        this.layout = assertions;
        this.textStyle = annotatedText;
        this.overflow = layoutOutcome;
        this.visible = z2;
        this.keyboard = i;
        // Only zero versus nonzero survives: an i2 of 5 is stored as true and later passed on as
        // 1.
        this.width = i2 != 0;
        this.decoration = fieldDecoration;
        this.constraints = fontHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second an Integer, or the casts throw
        // ClassCastException; a null second argument throws NullPointerException when unboxed.
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        AppHolder.textField(this.colors, this.tag, this.singleLine, this.scope, this.modifier, this.focus, this.onChange, this.layout, this.textStyle, this.overflow, this.visible, this.keyboard, this.width ? 1 : 0, this.decoration, this.constraints, composer, MathUtils.updateFlags(385));
        return UnitValue.INSTANCE;
    }
}
