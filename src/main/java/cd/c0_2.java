package cd;

import kotlin.Unit;

/** The shrinker's name for kotlin.Unit, as the decompiled code reads it. */
public final class c0_2 {
    public static final Unit a = Unit.INSTANCE;

    private c0_2() {}
}
