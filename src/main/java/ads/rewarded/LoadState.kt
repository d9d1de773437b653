/*
 * States a native ad pool passes through while prefetching ads.
 */
package ads.rewarded

sealed class LoadState {
    object Idle : LoadState()
    object Loading : LoadState()
    data class PoolReady(val poolSize: Int) : LoadState()
    data class Failed(val errorMessage: String) : LoadState()
}
