package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** The shrinker's name for the snapshot-state functions the decompiled composables call. */
public final class r40 {
    private r40() {}

    /** modifier.clip(shape) (Utils.kt; R8 merged ui's ClipKt into this holder). */
    public static Modifier h0(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState v0(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value). */
    public static State D0(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * MotionSchemeKeyTokens.value(): the current MotionScheme's spec, the token R8-unboxed (ordinal + 1:
     * 1 DefaultSpatial, 2 FastSpatial, 5 FastEffects). Raw, as the callers hold it (CommonUtils.kt, AppConfigHolder.kt).
     */
    @SuppressWarnings("rawtypes")
    public static FiniteAnimationSpec M0(int token, Composer composer) {
        return MotionSchemeKt.value(MotionSchemeKeyTokens.values()[token - 1], composer, 6);
    }

    /** modifier.padding(horizontal, vertical), the Dps unboxed (DnsProviderList's scroll indicator). */
    public static Modifier z0(Modifier modifier, float horizontal, float vertical) {
        return DnsProviderListNamesKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** modifier.padding(all), the Dp unboxed. */
    public static Modifier y0(Modifier modifier, float all) {
        return CommonUtilsNamesKt.paddingAll(modifier, all);
    }
}
