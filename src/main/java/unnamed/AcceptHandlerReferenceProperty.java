/*
 * Reads the acceptHandlerReference value of a ContinuationHolder through one shared property
 * object, built with that property's name and getter signature.
 */
package unnamed;

public final class AcceptHandlerReferenceProperty extends ws3 {
    public static final AcceptHandlerReferenceProperty INSTANCE;

    static {
        INSTANCE = new AcceptHandlerReferenceProperty(ContinuationHolder.class, "acceptHandlerReference", "getAcceptHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0);
    }

    public AcceptHandlerReferenceProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final Object d(Object obj) {
        // Any argument that is not a ContinuationHolder fails this cast.
        return ContinuationHolder.getAcceptHandlerReference((ContinuationHolder) obj);
    }
}
