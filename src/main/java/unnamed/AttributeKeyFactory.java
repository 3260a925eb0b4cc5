package unnamed;

import io.ktor.util.AttributeKey;

/** ktor's AttributeKey(name) under the decompiled name. */
public final class AttributeKeyFactory {
    private AttributeKeyFactory() {}

    public static AttributeKey create(String name) {
        return new AttributeKey(name);
    }
}
