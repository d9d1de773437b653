package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerEventForwarder implements MediaPlayerListener {

    public final MediaPlayerListener delegate;

    public PlayerEventForwarder(MediaPlayerListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPlayerEvent(PreparedListenerWrapper wrapper, MediaPlayer mediaPlayer) {
        TaskRunner3.post(new PlaybackTask(this, wrapper, mediaPlayer));
    }

}
