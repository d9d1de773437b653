/*
 * Runnable that does one of five jobs chosen by mode. Modes 0 and 1 delegate to captured helpers.
 * Mode 2 asks a drawable's callback to redraw it. Mode 3 switches the audio manager to
 * communication mode with the speaker on. The default marks the user as having interacted and
 * warms ads for the main screen.
 */
package app.actions2

import android.media.AudioManager
import android.util.Log
import androidx.core.content.edit
import app.ads.throttle.AdThrottle
import android.graphics.drawable.Drawable
import app.audio.routing.AudioRouteController
import com.inmobi.media.va_2
import com.brisania.earphonemodeoffon.feature.home.MainActivity

class DeferredTask(
    private val target: Any?,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> va_2.c(target as va_2)
            1 -> (target as com.mbridge.msdk.config.component.common.network.retry.c_2).c()
            2 -> (target as Drawable).let { drawable ->
                drawable.callback?.invalidateDrawable(drawable)
            }

            3 -> (target as AudioRouteController).let { controller ->
                try {
                    // Mode is set before the speaker flag. If either step throws, the exception is
                    // only logged, and whatever was already applied stays.
                    controller.audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
                    controller.audioManager.isSpeakerphoneOn = true
                } catch (e: Exception) {
                    Log.w("AudioRoutingEngine", "OEM quirk failed (Oppo)")
                }
            }

            else -> {
                val mainActivity = target as MainActivity
                val throttlePrefs = AdThrottle.getThrottlePrefs(mainActivity)
                // The flag is written only the first time, so later runs skip the preference
                // write.
                if (!throttlePrefs.getBoolean("user_has_interacted", false)) {
                    throttlePrefs.edit {
                        putBoolean("user_has_interacted", true)
                    }
                }
                mainActivity.hybridAdStrategy.preloadAllAds2("main_screen")
                mainActivity.hybridAdStrategy.warmRewardedOnScreenOpen(
                    mainActivity,
                    "reward_options",
                )
            }
        }
    }
}
