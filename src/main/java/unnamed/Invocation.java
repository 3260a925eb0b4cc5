/*
 * Constructed from an InvocationOwner, a class and an object.
 */
package unnamed;

public class Invocation {
    public Invocation(InvocationOwner owner, Class cls, Object obj) {
    }
}
