package unnamed;

/** Only its size is known (EnumOrdinalMappings maps ordinals 0 and 1). */
public enum MappedEnum {
    FIRST, SECOND
}
