// Stand-in for play-services-base's internal ConnectionCallbacks/OnConnectionFailedListener pair the public listeners are cast to.
package unnamed;

public interface ListenerAdapter extends ConnectedCallback, FailedListener {
}
