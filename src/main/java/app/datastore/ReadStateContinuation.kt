/*
 * Returns the cached state when it is Final; otherwise initializes, then reads and caches.
 */
package app.datastore

import kotlinx.coroutines.CoroutineScope

internal fun <T> DataStoreImpl<T>.readState(): suspend CoroutineScope.() -> State<T> = block@{
    if (inMemoryCache.currentState is Final) {
        return@block inMemoryCache.currentState
    }
    try {
        readAndInitOrPropagateAndThrowFailure()
    } catch (throwable: Throwable) {
        // An initialization failure becomes a ReadException with version -1 instead of being
        // thrown.
        return@block ReadException(throwable, -1)
    }
    readDataAndUpdateCache(false)
}
