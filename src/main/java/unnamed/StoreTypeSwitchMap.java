/*
 * Maps StoreType ordinals to switch case numbers 1 to 4 for the four listed store constants; other
 * ordinals stay 0. Each assignment catches NoSuchFieldError, so a missing constant leaves its slot
 * at 0 and class init still succeeds.
 */
package unnamed;

public abstract class StoreTypeSwitchMap
{
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[StoreType.values().length];
        try {
            mapping[StoreType.TEST_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoreType.PLAY_STORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoreType.AMAZON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[StoreType.GALAXY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
