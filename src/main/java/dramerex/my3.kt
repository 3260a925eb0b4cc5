package dramerex

/**
 * The decompiler's name for the coroutine-context element AnalyticsHolder's getElement, minusKey
 * and plusContext take (startBlock only passes it on as the block's second argument).
 */
typealias my3 = kotlin.coroutines.CoroutineContext.Element
