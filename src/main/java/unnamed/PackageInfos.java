/*
 * Looks up the PackageInfo of the running app's own package, with no extra flags.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's own PackageInfo. */
public final class PackageInfos {
    private PackageInfos() {}

    public static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not found becomes an unchecked IllegalStateException, so callers
            // need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** The application's PackageInfo (AppHolder.application). */
    public static PackageInfo load() {
        return packageInfo(AppHolder.application);
    }
}
