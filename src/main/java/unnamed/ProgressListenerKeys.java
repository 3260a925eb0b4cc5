/*
 * At class load, creates the attribute keys under which upload and download progress listeners are
 * stored, and a body key named BodyProgress. Each attribute key pairs its name with a type
 * descriptor for ProgressBody, built from a class reference and, when reflection can provide it,
 * full type info.
 */
package unnamed;

public abstract class ProgressListenerKeys {
    public static final BodyKey bodyProgressKey;
    public static final AttributeKey downloadProgressKey;
    public static final AttributeKey uploadProgressKey;

    static {
        ClassRef classRef = ReflectionFactory.classOf(ProgressBody.class);
        TypeInfo typeInfo = null;
        // Each key keeps its own type info variable, so one failed lookup does not affect the
        // other descriptor.
        TypeInfo typeInfo2 = null;
        try {
            typeInfo2 = ReflectionFactory.typeOf(ProgressBody.class);
        } catch (Throwable th) {
            // the type info stays unset when it cannot be resolved
        }
        TypeDescriptor typeDescriptor = new TypeDescriptor(classRef, false, typeInfo2);
        uploadProgressKey = new AttributeKey("UploadProgressListenerAttributeKey", typeDescriptor);
        ClassRef classRef2 = ReflectionFactory.classOf(ProgressBody.class);
        try {
            typeInfo = ReflectionFactory.typeOf(ProgressBody.class);
        } catch (Throwable ignored) {
            // the type info stays unset when it cannot be resolved
        }
        TypeDescriptor typeDescriptor2 = new TypeDescriptor(classRef2, false, typeInfo);
        downloadProgressKey = new AttributeKey("DownloadProgressListenerAttributeKey", typeDescriptor2);
        // Kind 1 registers the store and theme factories on the holder it receives.
        ActionDispatcher actionDispatcher = new ActionDispatcher((byte) 1);
        LazyValueFactory lazyValueFactory = new LazyValueFactory((byte) 7);
        bodyProgressKey = new BodyKey(lazyValueFactory, actionDispatcher, "BodyProgress");
    }
}
