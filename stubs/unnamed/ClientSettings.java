// Stand-in for play-services-base's ClientSettings (play-services-base is not on the classpath).
package unnamed;

public final class ClientSettings {
}
