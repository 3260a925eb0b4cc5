package unnamed;

/** Stand-in for the ads SDK's request-configuration mode (the ads SDK is not rebuilt). */
public enum ConfigurationMode {
    DEFAULT
}
