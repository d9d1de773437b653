/*
 * Shows a full-screen, non-cancelable loading dialog before an ad, then decides from remote
 * settings and the user's touches whether the ad goes ahead or is dropped. show reads and clamps
 * three timing values, builds the card view in code, displays a TouchAwareDialog that writes into
 * a shared TouchState, and posts a PreShowPoller at the minimum delay. The poller re-checks that
 * state on the main handler until it hands off to PreShowTimeoutAction or to the touch-abort
 * action. Each early exit (finishing activity, disabled flag, failed show) calls onProceed at
 * once, without a dialog.
 */
package ads.preshow

import app.analytics.AdEventTracker
import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ads.throttle.AdThrottle
import com.brisania.earphonemodeoffon.R

object AdPreShowDialog {

    /**
     * Optional event sink read by PreShowTimeoutAction; while it is null, extended-wait events are
     * not logged.
     */
    @JvmField
    @Volatile
    var analyticsLogger: AdEventTracker? = null

    /**
     * Dialog touch state. Written on the main thread by
     * [TouchAwareDialog.dispatchTouchEvent], read on the main thread by
     * the poller. No synchronization needed.
     */
    class TouchState(
        var touchActive: Boolean = false,
        var lastTouchTime: Long = 0L
    )

    fun show(
        activity: Activity,
        onAbortedByTouch: () -> Unit,
        onProceed: () -> Unit
    ) {
        /**
         * Read before the activity check and clamped below; with the defaults, delay 1500, quiet
         * 700 and ceiling 4500 ms pass through unchanged.
         */
        val delayMs = AdThrottle.getRemoteIntOr(1500, "ad_pre_show_delay_ms").toLong()
        if (activity.isFinishing || activity.isDestroyed) return onProceed()

        if (!AdThrottle.getRemoteBoolean("ad_pre_show_dialog_enabled", true)) {
            return onProceed()
        }

        val clampedDelay = delayMs.coerceIn(1000L, 6000L)
        val quietMs = AdThrottle.getRemoteIntOr(700, "ad_touch_quiet_ms").toLong()
            .coerceIn(200L, 2000L)
        /**
         * The ceiling is kept at least delay plus quiet, so one full quiet window fits after the
         * minimum delay. The maxOf keeps the upper bound no smaller than the lower one, which
         * coerceIn requires. Example: a remote ceiling of 1000 with the defaults becomes 1500 +
         * 700 = 2200.
         */
        val ceilingMs = AdThrottle.getRemoteIntOr(4500, "ad_pre_show_ceiling_ms").toLong()
            .coerceIn(clampedDelay + quietMs, maxOf(8000L, clampedDelay + quietMs))

        val touchState = TouchState()
        val dp = activity.resources.displayMetrics.density
        /**
         * Converts density-independent units to whole pixels for this activity's screen density.
         */
        fun Int.dp() = (this * dp).toInt()

        val progress = ProgressBar(activity, null, android.R.attr.progressBarStyleLarge).apply {
            layoutParams = LinearLayout.LayoutParams(40.dp(), 40.dp()).apply { gravity = Gravity.CENTER_HORIZONTAL }
            isIndeterminate = true
            indeterminateTintList = ColorStateList.valueOf(0xFFD32F2F.toInt())
        }
        val title = TextView(activity).apply {
            text = activity.getString(R.string.pre_show_ad_msg)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(0xFF424242.toInt())
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 12.dp() }
        }
        val subtitle = TextView(activity).apply {
            text = "This will only take a moment"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(0xFF9E9E9E.toInt())
            gravity = Gravity.CENTER
            layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 4.dp() }
        }
        val layout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(32.dp(), 28.dp(), 32.dp(), 28.dp())
            addView(progress)
            addView(title)
            addView(subtitle)
        }
        val card = GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            cornerRadius = 20.dp().toFloat()
        }
        val wrapper = FrameLayout(activity).apply {
            addView(layout)
            background = card
            elevation = 8.dp().toFloat()
        }

        /**
         * The dialog can't be canceled and fills the window with a half-transparent black
         * background, so the whole screen is dimmed and the 240 dp card sits centered. The
         * wrapper's size is only set when a window exists.
         */
        val dialog = TouchAwareDialog(activity, touchState).apply {
            setContentView(wrapper)
            setCancelable(false)
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
                setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                setGravity(Gravity.CENTER)
                wrapper.layoutParams = FrameLayout.LayoutParams(
                    240.dp(), LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER }
            }
        }

        try {
            dialog.show()
        } catch (e: Exception) {
            return onProceed()
        }

        /**
         * Uses a main-looper handler with uptime-based post times, matching the
         * SystemClock.uptimeMillis start that the poller and timeout action compare against.
         */
        val handler = Handler(Looper.getMainLooper())
        val startTime = SystemClock.uptimeMillis()
        val timeoutAction = PreShowTimeoutAction(
            startTime, clampedDelay, activity, dialog, handler, onAbortedByTouch, onProceed
        )
        val abortByTouch = AdPreShowTouchAbortAction(startTime, dialog, onAbortedByTouch)
        val poller = PreShowPoller(
            startTime + ceilingMs, startTime, clampedDelay, touchState, quietMs, abortByTouch,
            timeoutAction, handler
        )
        // First check at the minimum delay; the poller re-posts itself up to the ceiling
        handler.postAtTime(poller, startTime + clampedDelay)
    }
}
