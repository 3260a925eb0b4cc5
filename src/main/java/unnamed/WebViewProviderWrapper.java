package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Wraps WebViewProviderBoundaryInterface delegate
 */
public final class WebViewProviderWrapper {
    /**
     * Set once by the constructor and never replaced; the class adds no behavior beyond holding
     * it.
     */
    public final WebViewProviderBoundaryInterface delegate;

    public WebViewProviderWrapper(WebViewProviderBoundaryInterface delegate) {
        this.delegate = delegate;
    }
}
