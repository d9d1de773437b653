package ads.bridge;

import android.media.MediaPlayer;

public final class PlayerCallbackForwarder implements MediaPlayerListener2 {

    public final MediaPlayerListener2 delegate;

    public PlayerCallbackForwarder(MediaPlayerListener2 mediaPlayerListener2) {
        this.delegate = mediaPlayerListener2;
    }

    @Override
    public final void onPlayerEvent(Player player, MediaPlayer mediaPlayer) {
        EventDispatcher.dispatch(new PlayerCompletionTask(this, player, mediaPlayer));
    }
}
