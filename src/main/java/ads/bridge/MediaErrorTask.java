package ads.bridge;

import android.media.MediaPlayer;

public final class MediaErrorTask extends ErrorReportingTask {
    public final InfoAdapter owner;
    public final MediaInfoListenerWrapper listener;
    public final MediaPlayer player;
    public final int width;
    public final int height;

    public MediaErrorTask(InfoAdapter owner, MediaInfoListenerWrapper listener, MediaPlayer player, int width, int height) {
        this.owner = owner;
        this.listener = listener;
        this.player = player;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void execute() {
        MediaErrorListener errorListener = owner.errorListener;
        errorListener.onPlaybackError(listener, player, width, height);
    }
}
