package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// OwnerLambda's names: the coroutine launch and the view model's suspend call, for Java.

object CoroutineLauncher {
    /** scope.launch(context, block) with the $default mask (start: CoroutineStart.DEFAULT). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(context, CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

/** DnsViewModel.fetchAndStore(host), its Result boxed (Java cannot call the inline-class signature). */
suspend fun fetchAndStore(viewModel: DnsViewModel, host: String): Any? = viewModel.fetchAndStore(host)
