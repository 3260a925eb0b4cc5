/*
 * A marker interface with no members, taken by Invocation's constructor.
 */
package unnamed;

public interface InvocationOwner {
}
