/*
 * Captures the arguments of PlayerScreenKt.playbackControls and replays that call when invoked
 * with a Composer. The arguments are the player, three seek callbacks, position and duration, the
 * parallel track arrays and a modifier. The Integer argument serves only as a null check, and the
 * saved changed mask is sent with bit 0 set.
 */
package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PlayerTimelineComposable implements kotlin.jvm.functions.Function2 {
    public final ExoPlayer player;
    public final kotlin.jvm.functions.Function1 onSeekChanged;
    public final kotlin.jvm.functions.Function1 onSeekStarted;
    public final kotlin.jvm.functions.Function1 onSeekFinished;
    public final long position;
    public final long duration;
    /**
     * Both arrays are kept by reference, so writes to them after construction reach
     * playbackControls on the next replay.
     */
    public final long[] trackIds;
    public final boolean[] trackSelected;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public PlayerTimelineComposable(ExoPlayer player, kotlin.jvm.functions.Function1 onSeekChanged, kotlin.jvm.functions.Function1 onSeekStarted, kotlin.jvm.functions.Function1 onSeekFinished, long position, long duration, long[] trackIds, boolean[] trackSelected, androidx.compose.ui.Modifier modifier, int changed) {
        this.player = player;
        this.onSeekChanged = onSeekChanged;
        this.onSeekStarted = onSeekStarted;
        this.onSeekFinished = onSeekFinished;
        this.position = position;
        this.duration = duration;
        this.trackIds = trackIds;
        this.trackSelected = trackSelected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // A saved mask of 2, for example, becomes updateChangedFlags(3) here.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.playbackControls(this.player, this.onSeekChanged, this.onSeekStarted, this.onSeekFinished, this.position, this.duration, this.trackIds, this.trackSelected, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
