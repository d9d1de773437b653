/*
 * Wraps a reward callback so that when a reward is earned, one is added to daily_rewarded_count in
 * the throttle preferences. The wrapped callback then gets the same flag whether or not a reward
 * was earned.
 */
package ads.hybrid

import android.app.Activity
import androidx.core.content.edit
import app.ads.throttle.AdThrottle

    class RewardCountingCallback(
        private val activity: Activity,
        private val callback: (Boolean) -> Unit
    ) : (Boolean) -> Unit {
        override fun invoke(earnedReward: Boolean) {
            if (earnedReward) {
                // Count only when reward was actually earned
                val prefs = AdThrottle.getThrottlePrefs(activity)
                // Runs before the count is read, so any reset it applies is seen by the read
                // below.
                AdThrottle.resetDailyRewardedIfNeeded(prefs)
                prefs.edit {
                    val current = prefs.getInt("daily_rewarded_count", 0)
                    putInt("daily_rewarded_count", current + 1)
                }
            }
            callback(earnedReward)
        }
    }
