/*
 * Derives the four intrinsic sizes of a layout element from its single measure method. Each
 * default wraps the element in IntrinsicParams and builds packed constraints from the given size
 * with ConstraintBuilder.create. It then measures under a DensityWrapper holding the density and
 * that density's layout direction, and reads back only the width or the height of the result.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends Modifier2 {
    LayoutResult measure(MeasuringScope measuringScope, IntrinsicElement intrinsicElement, long j);

    default int minIntrinsicWidth(ScreenDensity density, IntrinsicElement intrinsicElement, int i) {
        // Min variants pass 2 as the second IntrinsicParams argument and max variants pass 1;
        // width variants pass 2 as the third argument and height variants pass 1.
        IntrinsicParams intrinsicParams = new IntrinsicParams(intrinsicElement, 2, 2, (byte) 2);
        // Width queries put the given size in the second slot with 13 as the last argument. Height
        // queries put it in the fourth slot with 7. All other slots stay 0.
        long constraints = ConstraintBuilder.create(0, i, 0, 0, 13);
        return measure(new DensityWrapper(density, density.getLayoutDirection()), intrinsicParams, constraints).width();
    }

    default int minIntrinsicHeight(ScreenDensity density, IntrinsicElement intrinsicElement, int i) {
        IntrinsicParams intrinsicParams = new IntrinsicParams(intrinsicElement, 2, 1, (byte) 2);
        long constraints = ConstraintBuilder.create(0, 0, 0, i, 7);
        return measure(new DensityWrapper(density, density.getLayoutDirection()), intrinsicParams, constraints).height();
    }

    default int maxIntrinsicWidth(ScreenDensity density, IntrinsicElement intrinsicElement, int i) {
        IntrinsicParams intrinsicParams = new IntrinsicParams(intrinsicElement, 1, 2, (byte) 2);
        long constraints = ConstraintBuilder.create(0, i, 0, 0, 13);
        return measure(new DensityWrapper(density, density.getLayoutDirection()), intrinsicParams, constraints).width();
    }

    default int maxIntrinsicHeight(ScreenDensity density, IntrinsicElement intrinsicElement, int i) {
        IntrinsicParams intrinsicParams = new IntrinsicParams(intrinsicElement, 1, 1, (byte) 2);
        long constraints = ConstraintBuilder.create(0, 0, 0, i, 7);
        return measure(new DensityWrapper(density, density.getLayoutDirection()), intrinsicParams, constraints).height();
    }
}
