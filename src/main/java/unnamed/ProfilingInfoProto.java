/*
 * A message class with three int fields; its static block creates the shared default instance and
 * registers it. dynamicMethod dispatches on an op code: 3 returns the field schema, 4 a new empty
 * instance, 5 a wrapper around the default, 6 the default itself, and 1 the byte 1. Any other code
 * ends in an exception.
 */
package unnamed;

public final class ProfilingInfoProto extends GeneratedMessageBase {
    private static final ProfilingInfoProto DEFAULT_INSTANCE;

    static {
        ProfilingInfoProto profilingInfoProto = new ProfilingInfoProto();
        DEFAULT_INSTANCE = profilingInfoProto;
        GeneratedMessageBase.registerDefaultInstance(ProfilingInfoProto.class, profilingInfoProto);
    }

    private int firstValue;
    private int secondValue;
    private int thirdValue;

    public ProfilingInfoProto() {
    }

    @Override
    public final Object dynamicMethod(int op) {
        switch (op) {
            case 1:
                return (byte) 1;
            case 3:
                ProfilingInfoProto defaultInstance = DEFAULT_INSTANCE;
                Object[] fieldInfo = {"", "", FieldTypes.typeA, "", ColorFilterHolder.typeB};
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 4:
                return new ProfilingInfoProto();
            case 5:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
