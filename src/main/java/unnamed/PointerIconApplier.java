/*
 * Sets a view's pointer icon to the system icon for a SystemPointerIcon's type, or to system type
 * 1000 for any other spec. The setter is skipped when the view already holds an equal icon.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void applyPointerIcon(View view, PointerIconSpec icon) {
        Context context = view.getContext();
        PointerIcon systemIcon = icon instanceof SystemPointerIcon ? PointerIcon.getSystemIcon(context, ((SystemPointerIcon) icon).type) : PointerIcon.getSystemIcon(context, 1000);
        if (!Checks.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
