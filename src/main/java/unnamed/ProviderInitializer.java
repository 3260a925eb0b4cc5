/*
 * Runs ModuleSetup.setup once when the class loads; the constructor itself does nothing.
 */
package unnamed;

public final class ProviderInitializer implements ProviderContract {
    static {
        ModuleSetup.setup();
    }

    public ProviderInitializer(ProviderConfig config) {
    }
}
