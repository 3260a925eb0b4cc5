package unnamed;

/**
 * A function wrapper that holds three captured arguments and a byte bitmask,
 * and dispatches to one of three calls depending on the discriminator.
 */
public final class SwitchFunction implements BinaryFunction {

    public final byte kind;              // discriminator: which operation to use
    public final byte flags;             // bitmask passed on to the called function
    public final Object firstArg;        // first parameter (LayoutOwner/String)
    public final Object secondArg;       // second parameter (CompositionKey/String/Float)
    public final FunctionBase thirdArg;  // third parameter (ContentFunction/Supplier2)

    /**
     * Constructor for kind 0: (LayoutOwner, CompositionKey, ContentFunction)
     * Calls RenderHelpers.renderEffect when invoked.
     */
    public SwitchFunction(LayoutOwner firstArg, CompositionKey secondArg, ContentFunction thirdArg,
                          int unusedFlags, int bitmask) {
        // unusedFlags is ignored. The byte cast keeps only the low 8 bits of bitmask, so 0x1FF
        // becomes -1.
        super();
        this.kind = 0;
        this.flags = (byte) bitmask;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Constructor for kind 1: (String, String, Supplier2)
     * Calls AnalyticsHolder.emit when invoked.
     */
    public SwitchFunction(int bitmask, String firstArg, String secondArg, Supplier2 thirdArg,
                          int unusedFlags) {
        super();
        this.kind = 1;
        this.flags = (byte) bitmask;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Constructor for kind 2: (Float, LayoutOwner, Supplier2)
     * Calls FloatRenderer.applyFloat when invoked.
     */
    public SwitchFunction(Float secondArg, LayoutOwner firstArg, Supplier2 thirdArg,
                          int unusedFlags, int bitmask) {
        // This constructor takes the Float before the LayoutOwner, but still stores them in
        // secondArg and firstArg.
        super();
        this.kind = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.flags = (byte) bitmask;
    }

    /**
     * Invokes the function selected by the kind discriminator.
     *
     * @param composer the ComposerState instance
     * @param memoizedBitmask an Integer that is only checked for null
     * @return UnitValue.INSTANCE
     */
    @Override
    public final Object invoke(Object composer, Object memoizedBitmask) {
        byte discriminator = this.kind;
        // Any kind other than 0 or 1 takes the kind 2 path.
        if (discriminator == 0) {
            // kind 0: RenderHelpers.renderEffect
            LayoutOwner layoutOwner = (LayoutOwner) this.firstArg;
            CompositionKey compositionKey = (CompositionKey) this.secondArg;
            ContentFunction function = (ContentFunction) this.thirdArg;
            ComposerState composerValue = (ComposerState) composer;
            ((Integer) memoizedBitmask).intValue();
            // The second argument is unboxed only to fail early: null throws NullPointerException
            // and a non-Integer throws ClassCastException.
            int bitmask = RuntimeHelpers.bitMask(1);
            RenderHelpers.renderEffect(layoutOwner, compositionKey, function, composerValue, bitmask, this.flags);
            return UnitValue.INSTANCE;

        } else if (discriminator == 1) {
            // kind 1: AnalyticsHolder.emit
            String arg0 = (String) this.firstArg;
            String arg1 = (String) this.secondArg;
            Supplier2 supplier = (Supplier2) this.thirdArg;
            ComposerState composerValue = (ComposerState) composer;
            ((Integer) memoizedBitmask).intValue();
            int bitmask = RuntimeHelpers.bitMask(7);
            AnalyticsHolder.emit(this.flags, arg0, arg1, supplier, composerValue, bitmask);
            return UnitValue.INSTANCE;

        } else {
            // kind 2: FloatRenderer.applyFloat
            Float floatArg = (Float) this.secondArg;
            LayoutOwner layoutOwner = (LayoutOwner) this.firstArg;
            Supplier2 supplier = (Supplier2) this.thirdArg;
            ComposerState composerValue = (ComposerState) composer;
            ((Integer) memoizedBitmask).intValue();
            int bitmask = RuntimeHelpers.bitMask(1);
            FloatRenderer.applyFloat(floatArg, layoutOwner, supplier, composerValue, bitmask, this.flags);
            return UnitValue.INSTANCE;
        }
    }
}
