package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import common.Unit;

import runtime.Composer;

/**
 * Replays seekBar, passing two groups of change flags.
 */
public final class ExoPlayerLayoutComposable implements functions.Function2 {
    public final ExoPlayer player;
    public final long position;
    public final long duration;
    public final functions.OneArgAction onSeekChanged;
    public final functions.OneArgAction onSeekStarted;
    public final functions.OneArgAction onSeekFinished;
    public final functions.NoArgAction onTap;
    public final int flags;
    public final functions.NoArgAction onSkipPrevious;
    public final functions.NoArgAction onSkipNext;
    public final long[] trackIds;
    public final boolean[] trackSelected;
    public final modifiers.Modifier2 modifier;
    public final int changed;
    public final int changedForce;

    public ExoPlayerLayoutComposable(ExoPlayer player, long position, long duration, functions.OneArgAction onSeekChanged, functions.OneArgAction onSeekStarted, functions.OneArgAction onSeekFinished, functions.NoArgAction onTap, int flags, functions.NoArgAction onSkipPrevious, functions.NoArgAction onSkipNext, long[] trackIds, boolean[] trackSelected, modifiers.Modifier2 modifier, int changed, int changedForce) {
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
        // Only the first flag group gets the forced bit.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        // The second group is passed on without the forced bit, since it only carries the captured
        // changes for the remaining parameters.
        int forceRecomposition = recompose.ComposeUtils.updateFlags(this.changedForce);
        PlayerScreenKt.seekBar(this.player, this.position, this.duration, this.onSeekChanged, this.onSeekStarted, this.onSeekFinished, this.onTap, this.flags, this.onSkipPrevious, this.onSkipNext, this.trackIds, this.trackSelected, this.modifier, composer, changedFlags, forceRecomposition);
        return Unit.INSTANCE;
    }
}
