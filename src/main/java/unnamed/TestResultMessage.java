/*
 * Generated message type with a domain string and one shared default instance, which is registered
 * with GeneratedMessageBase when the class initializes.
 */
package unnamed;

public final class TestResultMessage extends GeneratedMessageBase {

    private static final TestResultMessage DEFAULT_INSTANCE = new TestResultMessage();
    private int bitField0;
    private String domain = "";
    private String server = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(TestResultMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * After 1 is subtracted, requests 3 to 7 return, in order: message info, a new message, a
     * ManagedMessage, the default instance, and the default found by class. Any other number
     * returns null.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objArr = {"", "", ""};
                TestResultMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TestResultMessage();
            case 4:
                return new ManagedMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageBase.getDefaultInstance(TestResultMessage.class);
            default:
                return null;
        }
    }

    public final String getDomain() {
        return this.domain;
    }
}
