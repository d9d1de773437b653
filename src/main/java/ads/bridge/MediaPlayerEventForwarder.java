package ads.bridge;

import android.media.MediaPlayer;

public final class MediaPlayerEventForwarder implements MediaPlayerPreparedListener {
    public final MediaPlayerPreparedListener delegate;

    public MediaPlayerEventForwarder(MediaPlayerPreparedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onPrepared(ErrorListener tracker, MediaPlayer player) {
        TaskRunner3.dispatch(new PlayerErrorTask(this, tracker, player));
    }
}
