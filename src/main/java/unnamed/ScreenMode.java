package unnamed;

public enum ScreenMode {
    FULL_SCREEN;

    private static final EntryList $ENTRIES = new EntryListImpl(values());
    public static final ScreenModeCompanion Companion = new ScreenModeCompanion();
    private static final LazyValue cachedSerializer = CursorUtils.lazy(2, new LazyValueFactory((byte) 9));

    public static final LazyValue getSerializer() {
        return cachedSerializer;
    }
}
