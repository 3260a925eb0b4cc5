package unnamed;

import com.google.android.gms.common.util.PlatformVersion;

/** The shrinker's name for play-services-basement's PlatformVersion, as AppUtils.isWearOrChinaDevice calls it. */
public final class PlatformInfo {
    private PlatformInfo() {}

    /** PlatformVersion.isAtLeastO() (DeviceProperties.isWearableWithoutPlayStore: cn.google and (below O or R+)). */
    public static boolean isRestrictedBuild() {
        return PlatformVersion.isAtLeastO();
    }
}
