/*
 * Captures every argument of PlayerScreenKt.seekBar and replays that call when invoked with a
 * Composer. The arguments are the player, position and duration, three seek callbacks, the tap and
 * skip actions, an int of flags, the parallel track arrays and a modifier. Two masks are kept.
 * changed is re-sent with bit 0 set, while changedForce goes through updateChangedFlags without
 * any bit added. The Integer argument serves only as a null check.
 */
package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ExoPlayerLayoutComposable implements kotlin.jvm.functions.Function2 {
    public final ExoPlayer player;
    public final long position;
    public final long duration;
    public final kotlin.jvm.functions.Function1 onSeekChanged;
    public final kotlin.jvm.functions.Function1 onSeekStarted;
    public final kotlin.jvm.functions.Function1 onSeekFinished;
    public final kotlin.jvm.functions.Function0 onTap;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onSkipPrevious;
    public final kotlin.jvm.functions.Function0 onSkipNext;
    /**
     * The constructor keeps trackIds and trackSelected as the caller's array references, so writes
     * to those arrays after construction reach seekBar on the next invoke.
     */
    public final long[] trackIds;
    public final boolean[] trackSelected;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int changedForce;

    public ExoPlayerLayoutComposable(ExoPlayer player, long position, long duration, kotlin.jvm.functions.Function1 onSeekChanged, kotlin.jvm.functions.Function1 onSeekStarted, kotlin.jvm.functions.Function1 onSeekFinished, kotlin.jvm.functions.Function0 onTap, int flags, kotlin.jvm.functions.Function0 onSkipPrevious, kotlin.jvm.functions.Function0 onSkipNext, long[] trackIds, boolean[] trackSelected, androidx.compose.ui.Modifier modifier, int changed, int changedForce) {
        this.player = player;
        this.position = position;
        this.duration = duration;
        this.onSeekChanged = onSeekChanged;
        this.onSeekStarted = onSeekStarted;
        this.onSeekFinished = onSeekFinished;
        this.onTap = onTap;
        this.flags = flags;
        this.onSkipPrevious = onSkipPrevious;
        this.onSkipNext = onSkipNext;
        this.trackIds = trackIds;
        this.trackSelected = trackSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.changedForce = changedForce;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // For a saved changed of 2, updateChangedFlags is given 3.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // No bit is ORed in here, so a saved changedForce of 0 is handed to updateChangedFlags as
        // 0.
        int forceRecomposition = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedForce);
        PlayerScreenKt.seekBar(this.player, this.position, this.duration, this.onSeekChanged, this.onSeekStarted, this.onSeekFinished, this.onTap, this.flags, this.onSkipPrevious, this.onSkipNext, this.trackIds, this.trackSelected, this.modifier, composer, changedFlags, forceRecomposition);
        return Unit.INSTANCE;
    }
}
