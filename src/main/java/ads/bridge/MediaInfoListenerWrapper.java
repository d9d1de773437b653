package ads.bridge;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MediaInfoListenerWrapper extends ValueHolder implements MediaPlayer.OnInfoListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final MediaErrorListener errorHandler;

    public MediaInfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, MediaErrorListener mediaErrorListener) {
        super(onInfoListener);
        this.errorHandler = mediaErrorListener;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        try {
            this.errorHandler.onPlaybackError(this, mediaPlayer, i, i2);
        } catch (Throwable th) {
            LogUtil.logError(th, TAG, false, StringFog.decrypt("", ""));
        }
        Object obj = this.value;
        if (obj != null) {
            return ((MediaPlayer.OnInfoListener) obj).onInfo(mediaPlayer, i, i2);
        }
        return false;
    }
}
