/*
 * Builds the shared Registry when the class loads, from a class reference and a type reference for
 * ApplicationPlugin; if the type lookup throws, ClassInfo receives a null type instead of class
 * loading failing.
 */
package unnamed;

public abstract class PluginRegistryHolder {
    public static final Registry registry;

    static {
        ClassReference classReference = ReflectionFactory.classOf(ApplicationPlugin.class);
        TypeReference typeReference = null;
        try {
            typeReference = ReflectionFactory.typeOf(ApplicationPlugin.class);
        } catch (Throwable e) {
            // the type stays unresolved
        }
        ClassInfo classInfo = new ClassInfo(classReference, false, typeReference);
        registry = new Registry("ApplicationPluginRegistry", classInfo);
    }
}
