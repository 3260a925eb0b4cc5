/*
 * A two-argument callback that redraws one of two button kinds from arguments captured at
 * construction. The second constructor sets variant 0, which draws a text button; the first sets
 * variant 1, which draws an icon button. Both receive the composer passed as the first argument
 * and changedFlags with bit 1 set.
 */
package unnamed;

public final class RecomposeLambda implements BinaryFunction {

    public final byte variant;

    public final Object target;

    public final String label;

    public final BinaryFunction content;

    public final boolean enabled;

    public final boolean active;

    public final Assertions assertions;

    public final ResultFlowProvider resultFlow;

    public final ColorValue color;

    /**
     * Holds a BinaryFunction for the icon variant and a ColorValue for the text variant. invoke
     * casts it according to variant.
     */
    public final BinaryFunction slot;

    /**
     * Holds a StateDescriptor for the icon variant and a ColorValue for the text variant.
     */
    public final Object payload;

    public final FontHolder font;

    public final l44 spec;

    public final ColorValue accentColor;

    public final int changedFlags;

    /**
     * Variant 1 (icon button): slot is a content function and payload a state descriptor.
     */
    public RecomposeLambda(AppConfigHolder appConfigHolder, String label, BinaryFunction binaryFunction, boolean enabled, boolean active, Assertions assertions, ResultFlowProvider resultFlowProvider, ColorValue colorValue, BinaryFunction slot, StateDescriptor stateDescriptor, FontHolder fontHolder, l44 spec, ColorValue accentColor, int changedFlags) {
        this.variant = 1;
        this.target = appConfigHolder;
        this.label = label;
        this.content = binaryFunction;
        this.enabled = enabled;
        this.active = active;
        this.assertions = assertions;
        this.resultFlow = resultFlowProvider;
        this.color = colorValue;
        this.slot = slot;
        this.payload = stateDescriptor;
        this.font = fontHolder;
        this.spec = spec;
        this.accentColor = accentColor;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 0 (text button): slot and payload both hold colors.
     */
    public RecomposeLambda(AppConfigHolder appConfigHolder, String label, BinaryFunction binaryFunction, boolean enabled, boolean active, Assertions assertions, ResultFlowProvider resultFlowProvider, ColorValue colorValue, ColorValue accentColor, ColorValue slot, FontHolder fontHolder, l44 spec, ColorValue payload, int changedFlags) {
        this.variant = 0;
        this.target = appConfigHolder;
        this.label = label;
        this.content = binaryFunction;
        this.enabled = enabled;
        this.active = active;
        this.assertions = assertions;
        this.resultFlow = resultFlowProvider;
        this.color = colorValue;
        this.accentColor = accentColor;
        this.slot = slot;
        this.font = fontHolder;
        this.spec = spec;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.variant;
        VoidResult result = VoidResult.INSTANCE;
        switch (kind) {
            case 0: {
                AppConfigHolder holder = (AppConfigHolder) this.target;
                // These casts hold only because variant 0 is set by the constructor that stores
                // colors in slot and payload.
                ColorValue slotColor = (ColorValue) this.slot;
                ColorValue payloadColor = (ColorValue) this.payload;
                q82 composer = (q82) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on changedFlags before they pass through MathUtils.updateFlags. The
                // second argument is only checked to be an Integer.
                holder.drawTextButton(this.label, this.content, this.enabled, this.active, this.assertions, this.resultFlow, this.color, this.accentColor, slotColor, this.font, this.spec, payloadColor, composer, MathUtils.updateFlags(this.changedFlags | 1));
                return result;
            }
            // Covers variant 1, the only other value either constructor sets.
            default: {
                AppConfigHolder holder = (AppConfigHolder) this.target;
                StateDescriptor descriptor = (StateDescriptor) this.payload;
                q82 composer = (q82) obj;
                ((Integer) obj2).getClass();
                // Passes slot as content and payload cast to StateDescriptor, matching what the
                // icon constructor stored.
                holder.drawIconButton(this.label, this.content, this.enabled, this.active, this.assertions, this.resultFlow, this.color, this.slot, descriptor, this.font, this.spec, this.accentColor, composer, MathUtils.updateFlags(this.changedFlags | 1));
                return result;
            }
        }
    }
}
