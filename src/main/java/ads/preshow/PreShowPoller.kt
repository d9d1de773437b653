/*
 * A Runnable that re-posts itself on the main handler to decide when the pre-show wait ends, based
 * on elapsed time and the shared touch state.
 */
package ads.preshow

import android.os.Handler
import android.os.SystemClock
import app.ads.throttle.AdThrottle

/**
 * [startTime] is the hard ceiling of the block; [startTimeBase] + [delayMs]
 * is the earliest point at which a quiet touch state lets the ad through.
 */
class PreShowPoller(
    private val startTime: Long,
    private val startTimeBase: Long,
    private val delayMs: Long,
    private val touchState: AdPreShowDialog.TouchState,
    private val quietMs: Long,
    private val onAbortedByTouch: () -> Unit,
    private val onProceed: PreShowTimeoutAction,
    private val handler: Handler
) : Runnable {
    override fun run() {
        val now = SystemClock.uptimeMillis()
        // timeReached compares against the absolute ceiling passed in as startTime; hitCeiling
        // becomes true once the minimum delay after startTimeBase has passed.
        val timeReached = now >= startTime
        val hitCeiling = now >= (startTimeBase + delayMs)
        val touchHeld = touchState.touchActive
        val touchQuiet = !touchHeld &&
                (now - touchState.lastTouchTime) >= quietMs

        when {
            timeReached -> {
                if (!touchHeld) {
                    onProceed(true)
                } else if (AdThrottle.getRemoteBoolean("ad_touch_abort_enabled", true)) {
                    onAbortedByTouch()
                } else {
                    onProceed(true)
                }
            }
            hitCeiling && touchQuiet -> onProceed(false)
            else -> {
                // Example with delay 1500 and quiet 700, touch released at +1400: the check at
                // +1500 is not quiet, so the next one runs at max(+1500, +2100) = +2100, where the
                // ad proceeds. A held touch retries every quietMs, never past the ceiling.
                val nextCheck = if (touchHeld) now + quietMs
                    else maxOf(startTimeBase + delayMs, touchState.lastTouchTime + quietMs)
                handler.postAtTime(this, nextCheck.coerceAtMost(startTime))
            }
        }
    }
}
