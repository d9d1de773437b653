package ads.bridge;

import android.media.MediaPlayer;

public interface MediaErrorListener {
    boolean onPlaybackError(MediaInfoListenerWrapper paramMediaInfoListenerWrapper, MediaPlayer paramMediaPlayer, int paramInt1, int paramInt2);
}
