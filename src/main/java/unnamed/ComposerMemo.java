/*
 * Returns the MemoEntry for a placement and edge option pair. The DEFAULT with END_LARGE pair
 * always gets the shared defaultMemo. Any other pair is kept in the composer's remembered slot. It
 * is rebuilt when the changed-flag bits or composer.f report a change, or when the slot holds
 * ws0.a.
 */
package unnamed;

public abstract class ComposerMemo {
    public static final MemoEntry defaultMemo = new MemoEntry(PlacementDefaults.DEFAULT, AppConfigHolder.END_LARGE);

    public static final MemoEntry remember(final on placeable, final EdgeOption edgeOption, q82 composer, final int changedFlags) {
        if (placeable.equals(PlacementDefaults.DEFAULT) && edgeOption.equals(AppConfigHolder.END_LARGE)) {
            composer.Z(-1446604504);
            composer.p(false);
            return defaultMemo;
        }
        composer.Z(-1446550657);
        final boolean placeableChanged = (((changedFlags & 0xE) ^ 0x6) > 4 && composer.f(placeable)) || (changedFlags & 0x6) == 0x4;
        final boolean optionChanged = (((changedFlags & 0x70) ^ 0x30) > 32 && composer.f(edgeOption)) || (changedFlags & 0x30) == 0x20;
        Object remembered = composer.N();
        if ((placeableChanged | optionChanged) || remembered == ws0.a) {
            remembered = new MemoEntry(placeable, edgeOption);
            composer.j0(remembered);
        }
        final MemoEntry memoEntry = (MemoEntry)remembered;
        composer.p(false);
        return memoEntry;
    }
}
