/*
 * Abstract base with no members, so subclasses inherit only Object's behavior.
 */
package unnamed;

public abstract class TaskBase {
}
