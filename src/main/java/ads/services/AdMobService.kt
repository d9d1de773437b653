package ads.services

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * AdMob service: holds the native ads handed to screens, so their owners can destroy them.
 */
class AdMobService(private val context: Context) {
    /**
     * Starts empty, and outside code sees only the read-only StateFlow.
     */
    private val _nativeAdsFlow = MutableStateFlow<List<NativeAd>>(emptyList())
    val nativeAdsFlow: StateFlow<List<NativeAd>> = _nativeAdsFlow

    /** Native ads handed out outside the flow; cleared by their owner once destroyed. */
    val trackedNativeAds: MutableList<NativeAd> = mutableListOf()
}
