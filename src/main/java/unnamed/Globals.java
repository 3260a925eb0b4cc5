package unnamed;

/** A holder created once, when DnsApplication first reads VALUE. */
public final class Globals {
    public static final GlobalValue VALUE = new GlobalValue();

    private Globals() {}
}
