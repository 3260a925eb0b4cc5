package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The KClass of a Java class (kotlin.jvm.internal.Reflection). */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> KClass<T> getOrCreateKotlinClass(Class<T> type) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(type);
    }

    /** The same under the name the merged serializer factories use. */
    public static <T> KClass<T> of(Class<T> type) {
        return getOrCreateKotlinClass(type);
    }
}
