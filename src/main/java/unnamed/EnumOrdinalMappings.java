package unnamed;

// Maps enum ordinals to the case labels of a switch
public abstract class EnumOrdinalMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            // Ordinal 0 maps to case 1 and ordinal 1 to case 2. Unset entries stay 0, meaning no
            // case.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
