package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/** The shrinker's name for the snapshot-state functions the decompiled composables call. */
public final class r40 {
    private r40() {}

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState v0(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value). */
    public static State D0(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** MotionSchemeKeyTokens.value(): the current MotionScheme's spec, the token unboxed by R8 (ordinal + 1). */
    public static FiniteAnimationSpec M0(int token, Composer composer) {
        return MotionSchemeKt.value(MotionSchemeKeyTokens.values()[token - 1], composer, 0);
    }
}
