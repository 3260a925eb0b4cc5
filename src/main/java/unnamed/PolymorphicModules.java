package unnamed;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.reflect.KClass;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;

/** kotlinx PolymorphicModuleBuilder's private baseClass and subclasses (read by reflection; DispatchFunction kind 20 reads them as its inlined buildTo did). */
public final class PolymorphicModules {
    private PolymorphicModules() {
    }

    private static Object read(PolymorphicModuleBuilder builder, String name) {
        try {
            Field field = PolymorphicModuleBuilder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The registered (subclass, serializer) pairs. */
    public static List subclasses(PolymorphicModuleBuilder builder) {
        return (List) read(builder, "subclasses");
    }

    public static KClass baseClass(PolymorphicModuleBuilder builder) {
        return (KClass) read(builder, "baseClass");
    }
}
