/*
 * Callbacks for an affordance's lifecycle: shown, dismissed or error with Bundle extras, plus
 * deep-link start, start and end.
 */
package unnamed;

import android.os.Bundle;

public interface AffordanceListener {

    void onDismissed(Bundle extras);

    void onError(Bundle extras);

    void onShown(Bundle extras);

    void onDeepLinkStarted();

    void onAffordanceStarted();

    void onAffordanceEnded();
}
