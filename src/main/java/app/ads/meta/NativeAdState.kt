/*
 * Pool states published by NativeAdManager; PoolReady carries the pooled ad count.
 */
package app.ads.meta

sealed class NativeAdState {
    object Idle : NativeAdState()
    object Loading : NativeAdState()
    data class PoolReady(val poolSize: Int) : NativeAdState()
    data class Failed(val errorMessage: String) : NativeAdState()
}
