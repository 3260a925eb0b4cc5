/*
 * Callback that receives an EventResult together with a payload list.
 */
package unnamed;

import java.util.List;

public interface EventListener {
    void onEvent(EventResult result, List payload);
}
