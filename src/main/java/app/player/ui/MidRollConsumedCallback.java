package app.player.ui;

import android.util.Log;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import common.Unit;

/**
 * Handles the result of a mid-roll break and selects the track only when the break was consumed.
 */
public final class MidRollConsumedCallback implements functions.OneArgAction {
    public final int index;
    public final PlayerActivity activity;

    public MidRollConsumedCallback(int index, PlayerActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean proceed = (Boolean) p0;
        Log.d("PlayerActivity", "Mid-roll break " + this.index + ' ' + (proceed ? "consumed" : "NOT consumed — stays retryable"));
        // When it is not consumed, nothing is selected, and the break can be tried again.
        if (proceed) {
            int initial = PlayerActivity.INITIAL_VALUE;
            this.activity.selectTrack(this.index);
        }
        return Unit.INSTANCE;
    }
}
