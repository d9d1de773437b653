package app.player.ui;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import common.Unit;

/**
 * Selects the track at index only when the callback reports true.
 */
public final class PlayerBooleanCallback implements functions.OneArgAction {
    public final PlayerActivity activity;
    public final int index;

    public PlayerBooleanCallback(int index, PlayerActivity activity) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean allowed = (Boolean) p0;
        int initial = PlayerActivity.INITIAL_VALUE;
        if (allowed) {
            this.activity.selectTrack(this.index);
        }
        return Unit.INSTANCE;
    }
}
