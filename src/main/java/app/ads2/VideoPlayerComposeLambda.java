package app.ads2;

import app.compose.Composer;

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

import app.compose.util.ComposeUtils;

import app.compose.lambda.ComposableLambda;

import app.lang.Unit;

import app.function.Function2;

/**
 * Re-enters VideoPermissionContent with the captured content lambda and flags.
 */
public final class VideoPlayerComposeLambda implements Function2 {
    public final VideoPlayerActivity activity;
    public final ComposableLambda state;

    public final int flags;
    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is always forced on before adjustFlags runs. The caller's Int argument is unboxed
        // but never used.
        int updatedFlags = ComposeUtils.adjustFlags(this.flags | 1);
        ComposableLambda composableLambda = this.state;
        this.activity.VideoPermissionContent(composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
    public VideoPlayerComposeLambda(VideoPlayerActivity videoPlayerActivity, ComposableLambda composableLambda, int i) {
        this.activity = videoPlayerActivity;
        this.state = composableLambda;
        this.flags = i;
    }
}
