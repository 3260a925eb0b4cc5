/*
 * Adapter factory that decides, per raw type, whether values are excluded from serialization or
 * deserialization. For an excluded type it returns an ExcludedValueAdapter; otherwise it returns
 * null, so the type is left to other factories. isExcluded rejects non-static anonymous and local
 * classes for deserialization only, with enums exempt, and then consults the exclusion list for
 * that direction.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TypeExcluder implements AdapterFactory, Cloneable {
    public static final TypeExcluder DEFAULT = new TypeExcluder();

    public final List serializationExclusions = Collections.EMPTY_LIST;
    /**
     * Both directions share the same empty list instance.
     */
    public final List deserializationExclusions = this.serializationExclusions;

    @Override
    public final ValueAdapter create(JsonContext jsonContext, TypeKey typeToken) {
        boolean serialize;
        boolean deserialize;
        Class<?> rawType = typeToken.rawType;
        serialize = this.isExcluded(rawType, true);
        deserialize = this.isExcluded(rawType, false);
        if (serialize || deserialize) {
            // The flags are passed deserialize first, then serialize, the reverse of the order in
            // which they are computed.
            return new ExcludedValueAdapter(this, deserialize, serialize, jsonContext, typeToken);
        }
        return null;
    }

    public final boolean isExcluded(Class<?> rawType, boolean serialize) {
        List strategies;
        if (!serialize && !Enum.class.isAssignableFrom(rawType)) {
            ReflectionAccessor accessor = ReflectionSupport.accessor;
            // Non-static anonymous and local classes are never deserialized
            if (!Modifier.isStatic(rawType.getModifiers()) && (rawType.isAnonymousClass() || rawType.isLocalClass())) {
                return true;
            }
        }

        if (serialize) {
            strategies = this.serializationExclusions;
        } else {
            strategies = this.deserializationExclusions;
        }

        Iterator iterator = strategies.iterator();

        if (iterator.hasNext()) {
            // Any element in the chosen list throws the exception built by
            // PrefixUtils.unexpectedElement, so only an empty list reaches return false.
            throw PrefixUtils.unexpectedElement(iterator);
        }
        return false;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy, so both list fields are shared with the original.
            return (TypeExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
            Logger3.reportThrowable(e);
            return null;
        }
    }
}
