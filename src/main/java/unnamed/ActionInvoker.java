package unnamed;

public final class ActionInvoker implements BinaryFunction {
    public final boolean animated;
    public final byte mode;
    public final boolean inverted;

    public ActionInvoker(int mode, int inverted, boolean animated) {
        this.animated = animated;
        this.mode = (byte) mode;
        this.inverted = inverted != 0;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        q82 composer = (q82) obj0;
        ((Integer) obj1).getClass();
        AnalyticsHolder.render(MathUtils.updateFlags(mode | 1), inverted ? 1 : 0, composer, animated);
        return ej6.a;
    }
}
