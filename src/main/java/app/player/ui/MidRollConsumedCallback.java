/*
 * Logs whether the mid-roll break at index was consumed and, only when it was, reports the index
 * to the activity's onAdBreakShown.
 */
package app.player.ui;

import android.util.Log;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MidRollConsumedCallback implements Function1<Boolean, Unit> {
    public final int index;
    public final PlayerActivity activity;

    public MidRollConsumedCallback(int index, PlayerActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Boolean p0) {
        // Unboxing makes a null argument throw NullPointerException before logging. A false value
        // leaves the break unreported, and the log marks it as still retryable.
        boolean proceed = p0;
        Log.d("PlayerActivity", "Mid-roll break " + this.index + ' ' + (proceed ? "consumed" : "NOT consumed — stays retryable"));
        if (proceed) {
            this.activity.onAdBreakShown(this.index);
        }
        return Unit.INSTANCE;
    }
}
