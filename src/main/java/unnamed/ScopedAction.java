/*
 * Captures a full set of layout arguments and, each time it is invoked with a composer, replays
 * them into LayoutBuilder.render together with that composer, always returning the unit value.
 */
package unnamed;

public final class ScopedAction implements BinaryFunction {
    public final Callback bounds;
    public final MeasureHelper clock;
    public final SizeLimits dispatcher;
    public final boolean enabled;
    public final SlotState insets;
    public final LayoutOwner layout;
    public final PlacedItem measurer;
    public final AlignSpec scope;
    public final DensityInfo slots;
    public final ModifierChain flags;
    public final int mask;
    public final byte count;

    public ScopedAction(LayoutOwner layoutOwner, SlotState slotState, DensityInfo densityInfo, SizeLimits sizeLimits, ModifierChain modifierChain, boolean z, AlignSpec alignSpec, PlacedItem placedItem, MeasureHelper measureHelper, Callback callback, int i, int i2) {
        this.layout = layoutOwner;
        this.insets = slotState;
        this.slots = densityInfo;
        this.dispatcher = sizeLimits;
        this.flags = modifierChain;
        this.enabled = z;
        this.scope = alignSpec;
        this.measurer = placedItem;
        this.clock = measureHelper;
        this.bounds = callback;
        this.mask = i;
        // Narrowed to a byte, so values above 127 wrap: 200 is stored as -56 and later reaches
        // updateFlags as that value.
        this.count = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The mask gets its lowest bit set before updateFlags (6 becomes 7), while count goes in
        // as stored.
        LayoutBuilder.render(this.layout, this.insets, this.slots, this.dispatcher, this.flags, this.enabled, this.scope, this.measurer, this.clock, this.bounds, composer, MathUtils.updateFlags(this.mask | 1), MathUtils.updateFlags(this.count));
        return UnitValue.INSTANCE;
    }
}
