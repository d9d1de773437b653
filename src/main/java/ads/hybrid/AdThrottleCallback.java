/*
 * Handles a Boolean outcome. When it is false, it clears AdThrottle.initialized and, if the stored
 * entry_nav tap count sits on a show turn, steps that count back by one. In every case it then
 * runs next.
 */
package ads.hybrid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.throttle.AdThrottle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdThrottleCallback implements Function1<Boolean, Unit> {
    public final Activity activity;
    public final Function0<Unit> next;

    public AdThrottleCallback(Activity activity, Function0<Unit> next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final Unit invoke(Boolean granted) {
        Activity activity = this.activity;
        Function0<Unit> next = this.next;
        // Only a false result touches throttle state; a true result goes straight to next.
        if (!((Boolean) granted).booleanValue()) {
            AdThrottle.initialized = false;
            SharedPreferences prefs = AdThrottle.getThrottlePrefs(activity);
            String showCountKey = "pf_tap_count_entry_nav";
            int tapCount = prefs.getInt(showCountKey, 0);
            // A show turn is a positive multiple of getShowEvery("entry_nav"). For example, with
            // every 3 and a count of 6, the code stores 5, so that turn is not counted as used.
            if (tapCount > 0 && tapCount % AdThrottle.getShowEvery("entry_nav") == 0) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt(showCountKey, tapCount - 1);
                editor.apply();

                Log.d("AdThrottleUtil", "Entry navigation #" + tapCount + ": nothing filled — turn returned, next navigation retries");
            }
        }

        next.invoke();
        return Unit.INSTANCE;
    }
}
