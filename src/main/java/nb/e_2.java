package nb;

import android.text.TextUtils;

import timber.log.Timber;

/** The shrinker's name for timber.log.Timber.Forest, as the decompiled code calls it. */
public final class e_2 {
    private e_2() {}

    public static void e(Object[] args) {
        Timber.Forest.d(TextUtils.join(" ", args));
    }

    public static void h(Object[] args) {
        Timber.Forest.e(TextUtils.join(" ", args));
    }
}
