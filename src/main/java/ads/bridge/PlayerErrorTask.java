package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerErrorTask extends ErrorReportingTask {

    public final MediaPlayerEventForwarder owner;
    public final ErrorListener listener;
    public final MediaPlayer mediaPlayer;

    public PlayerErrorTask(final MediaPlayerEventForwarder releaser, final ErrorListener listener, final MediaPlayer player) {
        super();
        this.owner = releaser;
        this.listener = listener;
        this.mediaPlayer = player;
    }

    @Override
    public final void execute() {
        owner.delegate.onPrepared(listener, mediaPlayer);
    }

}
