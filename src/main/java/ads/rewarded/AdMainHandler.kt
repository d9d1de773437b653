package ads.rewarded

import ads.config.AdConfig2
import ads.config.AdUnitProvider
import ads.config.MetaUnitProvider
import ads.house.HouseAdLauncher
import android.os.Handler
import android.os.Looper
import app.analytics.AdEventTracker
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

/**
 * Holds a main-looper [Handler] for the video player's ads; the constructor
 * arguments are not kept.
 */
class AdMainHandler(
    activity: PlayerActivity,
    adConfig: AdConfig2,
    adUnits: AdUnitProvider,
    metaUnitIds: MetaUnitProvider,
    analyticsHelper: AdEventTracker?,
    houseAdLauncher: HouseAdLauncher,
) {
    /**
     * Runs posted work on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /** Drops whatever is still posted, when the activity is destroyed. */
    fun release() {
        mainHandler.removeCallbacksAndMessages(null)
    }

}
