package ads.services

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * AdMob service: holds the native ads handed to screens, so their owners can destroy them.
 */
class AdMobService(private val context: Context) {
    /** The native ads handed to screens; their owner empties it once they are destroyed. */
    val nativeAdsFlow = MutableStateFlow<List<NativeAd>>(emptyList())

    /** Native ads handed out outside the flow; cleared by their owner once destroyed. */
    val trackedNativeAds: MutableList<NativeAd> = mutableListOf()
}
