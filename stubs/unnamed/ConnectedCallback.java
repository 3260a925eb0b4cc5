// Stand-in for play-services-base's GoogleApiClient.ConnectionCallbacks (play-services-base is not on the classpath).
package unnamed;

public interface ConnectedCallback {
}
