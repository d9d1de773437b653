package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerCompletionTask extends ErrorReportingTask {

    public final PlayerCallbackForwarder owner;
    public final Player listener;
    public final MediaPlayer mediaPlayer;

    public PlayerCompletionTask(final PlayerCallbackForwarder bridge, final Player callback, final MediaPlayer player) {
        super();
        owner = bridge;
        listener = callback;
        mediaPlayer = player;
    }

    @Override
    public final void execute() {
        owner.delegate.onPlayerEvent(listener, mediaPlayer);
    }

}
