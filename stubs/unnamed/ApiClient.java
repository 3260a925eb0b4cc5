// Stand-in for play-services-base's Api.Client (play-services-base is not on the classpath).
package unnamed;

public interface ApiClient {
}
