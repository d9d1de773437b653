/*
 * Called with the outcome of an earphone fix. It clears the running flag, records the result,
 * posts a result notification, then either shows an interstitial or runs SwitchAction directly.
 * The interstitial is only considered for a success while throttling is off and the skip rule is
 * inactive.
 */
package app.audio.route

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ads.hybrid.HybridAdStrategy
import app.ads.throttle.AdThrottle
import app.monetization.MelreTraManager
import app.actions2.ViewFunction
import com.brisania.earphonemodeoffon.R

/**
 * Handles the result of an earphone fix: review counter, fix history, result notification
 * and the follow-up interstitial.
 */
class TelmeRaResultHandler(
    val activity: Activity,
    val showAds: Boolean,
    val adManager: HybridAdStrategy,
    val fixRunning: MutableState<Boolean>,
    val successState: MutableState<Boolean>,
    val throttleState: MutableState<Boolean>,
    val switchState: MutableState<Boolean>,
    val pendingState: MutableState<Boolean>,
    val skipAfterRewarded: MutableState<Boolean>,
    val switchCount: MutableState<Int>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The flag is cleared first, so it drops even if a later step throws.
        fixRunning.value = false
        if (!success) successState.value = true
        if (success) {
            val prefs = activity.getSharedPreferences("in_app_review_prefs", android.content.Context.MODE_PRIVATE)
            // A missing key reads as 0, so the first success stores 1.
            val count = prefs.getInt("fix_count", 0)
            prefs.edit().putInt("fix_count", count + 1).apply()
        }
        MelreTraManager.recordFix(activity, "earphone_fix", success)
        try {
            // Before Android 13 no runtime grant is needed to post; any exception in this block is
            // swallowed so the rest of the flow still runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val manager = activity.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
                val channelId = "fix_success_channel"
                // Channels exist only from Android 8; re-creating one with the same ID keeps its
                // importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        channelId,
                        activity.getString(R.string.title_fix_success),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    manager.createNotificationChannel(channel)
                }
                // SINGLE_TOP reuses this activity if it is already on top instead of stacking
                // another.
                val intent = Intent(activity, activity.javaClass).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                val builder = NotificationCompat.Builder(activity, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(activity.getString(if (success) R.string.title_fix_success else R.string.title_fix_failed))
                    .setContentText(
                        activity.getString(if (success) R.string.body_fix_success else R.string.body_fix_failed)
                    )
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                // The fixed ID makes each new result replace the previous notification.
                manager.notify(4001, builder.build())
            }
        } catch (_: Exception) {
        }
        // Every third switch fix (outside throttling) is flagged for the follow-up action
        val throttleEnabled = if (!throttleState.value) {
            val prefs = activity.getSharedPreferences("ad_throttle_prefs", android.content.Context.MODE_PRIVATE)
            // Example: stored 5 becomes 6, and 6 % 3 == 0 gives true; 7 and 8 give false.
            val count = prefs.getInt("switch_fix_count", 0) + 1
            val editor = prefs.edit()
            editor.putInt("switch_fix_count", count)
            editor.apply()
            count % 3 == 0
        } else {
            // While throttled, the counter is not advanced.
            false
        }
        val onSwitchDone = SwitchAction(success, activity, throttleEnabled, throttleState, switchState, pendingState)
        // The remote flag is read only when skipAfterRewarded is set; a null value defaults to
        // true.
        val skipEnabled = if (skipAfterRewarded.value) AdThrottle.getRemoteBooleanOrNull("pf_skip_after_rewarded_" + "switch_done") ?: true else false
        // These cases run SwitchAction at once without advancing switchCount.
        if (!success || throttleState.value || skipEnabled) {
            onSwitchDone()
        } else {
            switchCount.value = switchCount.value + 1
            // switchCount is incremented before the check, so the first eligible success passes 1.
            if (AdThrottle.shouldShowOnCompletion(switchCount.value, "switch_done", showAds)) {
                // onSwitchDone is handed to ViewFunction inside the interstitial callback rather
                // than called here.
                adManager.showInterstitial(activity, "switch_done") { ViewFunction(onSwitchDone, 2).invoke(it) }
            } else {
                onSwitchDone()
            }
        }
    }
}
