/*
 * A dialog that records every touch into the shared TouchState and consumes it without passing it
 * on to its views.
 */
package ads.preshow

import android.app.Activity
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent

// ──────────────────── Touch-aware Dialog ────────────────────
class TouchAwareDialog(
    activity: Activity,
    private val touchState: AdPreShowDialog.TouchState
) : Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        touchState.lastTouchTime = SystemClock.uptimeMillis()
        // Any action other than up or cancel, including down and move, marks the touch as held.
        touchState.touchActive = ev.actionMasked != MotionEvent.ACTION_UP &&
                ev.actionMasked != MotionEvent.ACTION_CANCEL
        return true
    }
}
