package unnamed;

public enum TransitionType {
    FADE,
    SLIDE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    public static final TransitionTypeCompanion Companion = new TransitionTypeCompanion();

    TransitionType() {}
}
