package ads.hybrid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.throttle.AdThrottle;

import mc.t_2;

import zc.a_2;
import zc.l_2;

public final class AdThrottleCallback implements l_2 {
    public final Activity activity;
    public final a_2 next;

    public AdThrottleCallback(Activity activity, a_2 next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final Object invoke(Object granted) {
        Activity activity = this.activity;
        a_2 next = this.next;
        // False means no ad was shown. The throttle flag is reset, and a tap that fell on a show
        // turn gives that turn back.
        if (!((Boolean) granted).booleanValue()) {
            AdThrottle.initialized = false;
            SharedPreferences prefs = AdThrottle.getThrottlePrefs(activity);
            String showCountKey = "pf_tap_count_entry_nav";
            int tapCount = prefs.getInt(showCountKey, 0);
            // Only positive multiples are rolled back: count 6 with interval 3 becomes 5.
            if (tapCount > 0 && tapCount % AdThrottle.getShowEvery("entry_nav") == 0) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(showCountKey, tapCount - 1);
                editor.apply();

                Log.d("AdThrottleUtil", "Entry navigation #" + tapCount + ": nothing filled — turn returned, next navigation retries");
            }
        }

        // Runs whether or not an ad was shown.
        next.invoke();
        return t_2.a;
    }
}
