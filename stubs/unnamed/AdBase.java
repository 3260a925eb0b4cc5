package unnamed;

/** Stand-in for the ads SDK's ad base class (the ads SDK is not rebuilt in this build). */
public abstract class AdBase {
}
