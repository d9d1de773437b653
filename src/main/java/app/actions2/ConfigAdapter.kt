/*
 * One-argument callback that switches on mode. Mode 0 forwards a JSONObject to Y5_2.a. Mode 1 and
 * modes above 2 set a graphics layer's alpha from captured Compose state. Mode 2 adds one ad click
 * to the throttle preferences and returns a Boolean from the click-cap check.
 */
package app.actions2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.core.content.edit
import app.ads.throttle.AdThrottle
import com.inmobi.media.Y5_2
import org.json.JSONObject

class ConfigAdapter(
    private val target: Any?,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Y5_2.a(
            target as Y5_2,
            p1 as JSONObject,
        )

        1 -> (p1 as GraphicsLayerScope).let { layer ->
            val matched = target as MutableState<*>
            // A true state hides the layer (alpha 0.0) and false shows it (alpha 1.0). A
            // non-Boolean value fails the cast.
            layer.alpha = when (matched.value as Boolean) {
                true -> 0.0f
                false -> 1.0f
            }
        }

        2 -> {
            val context = target as Context
            val throttlePrefs = AdThrottle.getThrottlePrefs(context)
            // Called before the count is read, so any reset it makes is what the +1 builds on.
            AdThrottle.resetDailyClickIfNeeded(throttlePrefs)
            throttlePrefs.edit {
                putInt(
                    "daily_ad_click_count",
                    throttlePrefs.getInt("daily_ad_click_count", 0) + 1,
                )
            }
            // Read before updateClickCap runs, so it holds the cap state from before this click.
            // The result is true only when updateClickCap returns true and this earlier state was
            // false.
            val capReached = AdThrottle.dailyClickCapState.value as Boolean
            AdThrottle.updateClickCap(context) && !capReached
        }

        else -> (p1 as GraphicsLayerScope).let { layer ->
            val alphaState = target as State<*>
            // Any Number works; for example, a Double 0.5 becomes alpha 0.5f.
            layer.alpha = (alphaState.value as Number).toFloat()
        }
    }
}
