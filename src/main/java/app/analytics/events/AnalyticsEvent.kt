package app.analytics.events

import android.app.Activity
import android.os.Bundle
import analytics.ads.FirebaseAnalyticsProvider

/**
 * One tap on a named control, reported to Firebase Analytics when constructed (the callers build it
 * only for this): a "button_click" event with the control's name and the screen it sits on.
 */
class AnalyticsEvent(activity: Activity, name: String) {
    init {
        FirebaseAnalyticsProvider.getFirebaseAnalytics(activity).logEvent(
            "button_click",
            Bundle().apply {
                putString("button_name", name)
                putString("screen_class", activity.javaClass.simpleName)
            },
        )
    }
}
