package unnamed;

/**
 * An empty interface declaring no methods, so implementing it requires nothing.
 */
public interface BaseState {
}
