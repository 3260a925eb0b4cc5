/*
 * Marker interface adding no members beyond those inherited from BaseState.
 */
package unnamed;

public interface SharedState extends BaseState {
}
