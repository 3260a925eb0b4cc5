// Stand-in for play-services-base's GoogleApiClient.OnConnectionFailedListener (play-services-base is not on the classpath).
package unnamed;

public interface FailedListener {
}
