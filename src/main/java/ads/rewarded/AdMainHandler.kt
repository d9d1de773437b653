package ads.rewarded

import adconfig.AdConfig
import adconfig.AdUnitProvider
import adconfig.MetaUnitProvider
import android.os.Handler
import android.os.Looper
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity

/**
 * Holds a main-looper [Handler] for the video player's ads; the constructor
 * arguments are not kept.
 */
class AdMainHandler(
    activity: PlayerActivity,
    adConfig: AdConfig,
    adUnits: AdUnitProvider,
    metaUnitIds: MetaUnitProvider,
) {
    /**
     * Runs posted work on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

}
