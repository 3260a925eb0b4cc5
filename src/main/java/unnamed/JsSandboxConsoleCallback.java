/*
 * Binder interface whose descriptor is its literal with every '$' replaced by '.'.
 */
package unnamed;

import android.os.IInterface;

public interface JsSandboxConsoleCallback extends IInterface {
    String DESCRIPTOR =
            "org$chromium$android_webview$js_sandbox$common$IJsSandboxConsoleCallback".replace('$', '.');
}
