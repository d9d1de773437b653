/*
 * Callback that gives up on a pre-show ad: it computes how long has passed since startTimeMillis,
 * logs that, sends it as held_ms in an analytics event when AdPreShowDialog.analyticsLogger is
 * set, dismisses the dialog and then runs onConfirmed.
 */
package ads.preshow;

import app.analytics.AdEventTracker;
import android.os.SystemClock;
import android.util.Log;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class AdPreShowTouchAbortAction implements Function0<Unit> {
    public final long startTimeMillis;
    public final TouchAwareDialog dialog;
    public final Function0<Unit> onConfirmed;

    public AdPreShowTouchAbortAction(long startTimeMillis, TouchAwareDialog touchAwareDialog, Function0<Unit> onConfirmed) {
        this.startTimeMillis = startTimeMillis;
        this.dialog = touchAwareDialog;
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final Unit invoke() {
        TouchAwareDialog touchAwareDialog = this.dialog;
        // startTimeMillis must come from SystemClock.uptimeMillis as well; for example, a start of
        // 1000 and a current time of 1750 give 750.
        long uptimeMillis = SystemClock.uptimeMillis() - this.startTimeMillis;
        Log.d("AdLoadingDialog", "Ceiling reached with a finger down after " + uptimeMillis + "ms — refusing the impression");
        AdEventTracker adEventTracker = AdPreShowDialog.analyticsLogger;
        if (adEventTracker != null) {
            adEventTracker.logEvent("ad_pre_show_touch_abort", MapsKt.mapOf(new Pair<>("held_ms", Long.valueOf(uptimeMillis))));
        }
        // A dismiss that throws is swallowed, so onConfirmed still runs.
        try {
            touchAwareDialog.dismiss();
        } catch (Exception unused) {
        }
        this.onConfirmed.invoke();
        return Unit.INSTANCE;
    }
}
