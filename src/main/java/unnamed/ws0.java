package unnamed;

import androidx.compose.runtime.Composer;

/** The shrinker's name for Composer.Companion: a is Composer.Empty, the "nothing remembered yet" marker. */
public final class ws0 {
    public static final Object a = Composer.Companion.getEmpty();

    private ws0() {}
}
