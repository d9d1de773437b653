/*
 * Wraps a call to VideoPermissionContent on the captured activity as a two-argument function, so
 * Compose can call it again when it restarts the scope. The composer arrives as the first
 * argument. The captured content lambda and flags are passed through with it.
 */
package app.ads2;

import androidx.compose.runtime.Composer;

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class VideoPlayerComposeLambda implements Function2 {
    public final VideoPlayerActivity activity;
    public final ComposableLambda state;

    public final int flags;
    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags, so a captured 0
        // becomes 1 and a captured 6 becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda composableLambda = this.state;
        this.activity.VideoPermissionContent((Function2) composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
    public VideoPlayerComposeLambda(VideoPlayerActivity videoPlayerActivity, ComposableLambda composableLambda, int i) {
        this.activity = videoPlayerActivity;
        this.state = composableLambda;
        this.flags = i;
    }
}
