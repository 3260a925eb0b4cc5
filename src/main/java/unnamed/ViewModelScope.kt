package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope

/**
 * The scope ui/MainActivity launches its start-up work in (CommonUtils.getViewModel): the
 * activity's lifecycle scope, under the name the activity's code gives it.
 */
class ViewModelScope(@JvmField val lifecycleScope: LifecycleCoroutineScope) : CoroutineScope by lifecycleScope
