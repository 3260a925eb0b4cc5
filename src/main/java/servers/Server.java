package servers;

/** A speed-test server the screen offers, by name. */
public final class Server {
    private final String name;

    public Server(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
