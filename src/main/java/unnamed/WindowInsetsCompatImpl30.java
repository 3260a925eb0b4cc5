/*
 * Window insets wrapper that answers getInsets, getInsetsIgnoringVisibility and isVisible by
 * converting the type mask with TypeMapper and asking the platform WindowInsets. CONSUMED is built
 * once from empty insets and no platform object, and both constructors just pass their arguments
 * to the base class.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsCompatImpl30 extends WindowInsetsCompatBase {
    public static final InsetsHolder CONSUMED = InsetsHolder.of(Assertions.emptyInsets(), null);

    public WindowInsetsCompatImpl30(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    public WindowInsetsCompatImpl30(InsetsHolder insetsHolder, WindowInsetsCompatImpl30 insets) {
        super(insetsHolder, insets);
    }

    @Override
    public final void setRootView(View view) {
        // Intentionally empty.
    }

    @Override
    public er2 getInsets(int typeMask) {
        // The mask is translated before the platform call and the platform Insets are converted
        // back into the result type.
        return er2.c(platformInsets.getInsets(TypeMapper.toNativeType(typeMask)));
    }

    @Override
    public er2 getInsetsIgnoringVisibility(int typeMask) {
        // Same conversion as getInsets, but reports insets even for bars that are currently
        // hidden.
        return er2.c(platformInsets.getInsetsIgnoringVisibility(TypeMapper.toNativeType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(TypeMapper.toNativeType(typeMask));
    }
}
