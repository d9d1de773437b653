package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener {

    void onPlayerEvent(PreparedListenerWrapper playerWrapper, MediaPlayer player);

}
