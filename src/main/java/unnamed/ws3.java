package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** kotlin's PropertyReference1Impl under the shrinker's name: its getter get is d here. */
public abstract class ws3 extends PropertyReference1Impl {
    public ws3(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    public abstract Object d(Object receiver);

    @Override
    public Object get(Object receiver) {
        return d(receiver);
    }
}
