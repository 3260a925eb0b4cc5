/*
 * Adds nothing to Invocation; it only forwards the owner, class and object to its constructor.
 */
package unnamed;

public final class TypedInvocation extends Invocation {
    public TypedInvocation(InvocationOwner owner, Class cls, Object obj) {
        super(owner, cls, obj);
    }
}
