package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// What SettingsCallback (SwitchLambda's cases 5, 7, 8) calls under the decompiler's names.

/** Stores a changed server list (its on/off flag or its name) through the view model (DnsViewModel.selectList). */
class SelectAction(private val viewModel: DnsViewModel, private val list: ListPrefix, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectList(list)
}
