/*
 * Builds lookup tables that turn enum constants into dense case numbers for switch statements, one
 * for StoreType and one for ApiKeyValidationResult. Each table is indexed by ordinal and sized to
 * the enum's constant count at run time. Slots therefore start at zero, and the listed constants
 * get numbers counting up from one in the order shown.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[StoreType.values().length];
        // A constant missing from the enum at run time raises NoSuchFieldError. Catching it leaves
        // that slot at zero, a number no case here uses, so the table still loads; for example,
        // without GALAXY the value 3 would never be produced.
        try {
            iArr[StoreType.PLAY_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StoreType.AMAZON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[StoreType.GALAXY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[ApiKeyValidationResult.values().length];
        try {
            iArr2[ApiKeyValidationResult.VALID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.SIMULATED_STORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.OTHER_PLATFORM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.GOOGLE_KEY_AMAZON_STORE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.AMAZON_KEY_GOOGLE_STORE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.GOOGLE_KEY_GALAXY_STORE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.GALAXY_KEY_GOOGLE_STORE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.GALAXY_KEY_AMAZON_STORE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[ApiKeyValidationResult.AMAZON_KEY_GALAXY_STORE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = iArr2;
    }
}
