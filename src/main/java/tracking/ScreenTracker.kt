package tracking

import android.os.Bundle
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.ads.FirebaseAnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Reports one screen to Firebase Analytics for as long as its activity lives: a screen_view on
 * each resume and, on each pause, the seconds it was shown (screen_time).
 */
class ScreenTracker(
    private val activity: ComponentActivity,
    private val screenName: String,
) : DefaultLifecycleObserver {
    /**
     * Zero until the first resume; a pause always follows a resume, so onPause never measures from
     * zero.
     */
    private var resumedAtMs = 0L

    init {
        // Registered once for the activity's whole life; a second tracker on the same activity
        // would double every event.
        activity.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes, so
        // durations stay correct.
        resumedAtMs = SystemClock.elapsedRealtime()
        FirebaseAnalyticsProvider.getFirebaseAnalytics(activity).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
            },
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        // Integer division truncates: 1999 ms reports 1 second, anything under 1000 ms reports 0.
        val seconds = (SystemClock.elapsedRealtime() - resumedAtMs) / 1000
        FirebaseAnalyticsProvider.getFirebaseAnalytics(activity).logEvent(
            "screen_time",
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                putLong("seconds", seconds)
            },
        )
    }
}
