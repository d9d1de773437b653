package ads.bridge;

import android.media.MediaPlayer;

public interface MediaPlayerPreparedListener {
    void onPrepared(ErrorListener errorListener, MediaPlayer mediaPlayer);
}
