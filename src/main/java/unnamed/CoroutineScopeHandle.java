package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A CoroutineScope (what CursorUtils.createScope returns). */
public interface CoroutineScopeHandle extends CoroutineScope {
}
