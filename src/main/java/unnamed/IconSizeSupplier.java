/*
 * Supplies a Dimension interpolated from 24 toward 16 by a progress value: 0 gives 24, 1 gives 16
 * and 0.5 gives 20. Both mode branches compute the same result.
 */
package unnamed;

import androidx.compose.ui.util.MathHelpersKt;

public final class IconSizeSupplier implements Supplier2 {

    public final byte mode;
    public final ProgressSource sizeSource;

    public IconSizeSupplier(ProgressSource sizeSource, byte mode) {
        this.mode = mode;
        this.sizeSource = sizeSource;
    }

    @Override
    public final Object invoke() {

        switch (mode) {
            case 0: {

                float radius = MathHelpersKt.lerp(24.0F, 16.0F, sizeSource.invoke());

                return new Dimension(radius);
            }

            default: {

                float radius = MathHelpersKt.lerp(24.0F, 16.0F, sizeSource.invoke());

                return new Dimension(radius);
            }
        }
    }
}
