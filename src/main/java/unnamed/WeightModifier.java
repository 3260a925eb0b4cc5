/*
 * Shared singleton that chains a weight element onto a layout after requiring a positive weight.
 */
package unnamed;

public final class WeightModifier implements WeightScope {

    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final LayoutOwner weight(LayoutOwner base, float weight, boolean fill) {

        // The negated test also rejects NaN; an infinite weight is clamped to Float.MAX_VALUE.
        if (!(weight > 0.)) {
            ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
        }

        return base.chain(new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
    }
}
