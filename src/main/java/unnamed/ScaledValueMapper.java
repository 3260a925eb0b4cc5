/*
 * Maps a number through a ValueRangeMapping in either direction, always clamping to the mapping's
 * min and max. Mode 0 clamps the input and then applies inverse; any other mode applies forward
 * and then clamps the result.
 */
package unnamed;

public final class ScaledValueMapper extends LambdaBase implements Function1 {
    public final byte mode;
    public final ValueRangeMapping owner;

    public ScaledValueMapper(final ValueRangeMapping owner, final byte mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final ValueRangeMapping owner = this.owner;
        switch (mode) {
            default: {
                // The clamp applies to the output; for example, with min 0 and max 1, a forward
                // result of 1.4 becomes 1.
                return RangeUtils.coerceIn(owner.forward.convert(((Number)o).doubleValue()), owner.min, owner.max);
            }
            case 0: {
                return owner.inverse.convert(RangeUtils.coerceIn(((Number)o).doubleValue(), owner.min, owner.max));
            }
        }
    }
}
