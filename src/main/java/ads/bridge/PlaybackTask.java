package ads.bridge;

import android.media.MediaPlayer;

public final class PlaybackTask extends ErrorReportingTask {
    public final PlayerEventForwarder owner;
    public final PreparedListenerWrapper listener;
    public final MediaPlayer player;

    public PlaybackTask(PlayerEventForwarder owner, PreparedListenerWrapper listener, MediaPlayer player) {
        this.owner = owner;
        this.listener = listener;
        this.player = player;
    }

    @Override
    public void execute() {
        owner.delegate.onPlayerEvent(listener, player);
    }
}
