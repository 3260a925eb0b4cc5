/*
 * Keeps a name, a task, a color value and flag bits, and on each invoke forwards them with the
 * given composer to Layouter.render, then returns Unit.
 */
package unnamed;

public final class BinaryAction implements BinaryFunction
{
    public final String name;
    public final Task source;
    public final ColorValue context;
    public final short flags;

    public BinaryAction(final String name, final Task source, final ColorValue context, final int n) {
        this.name = name;
        this.source = source;
        this.context = context;
        this.flags = (short)n;
    }

    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only the stored flags reach render, with bit 0 forced on before
        // MathUtils.updateChangedFlags; the passed Integer is unboxed but its value is not read.
        Layouter.render(this.name, this.source, this.context, composer, MathUtils.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
