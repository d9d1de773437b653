package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerListener2 {
    void onPlayerEvent(Player player, MediaPlayer mediaPlayer);
}
