package unnamed;

/** The shrinker's name for ui's InlineClassHelperKt, as AppUtils.getInteropView calls it. */
public final class ComponentFactory {
    private ComponentFactory() {}

    /** throwIllegalStateException(message). */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
