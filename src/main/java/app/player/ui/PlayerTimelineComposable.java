package app.player.ui;

import androidx.media3.exoplayer.ExoPlayer;

import common.Unit;

import runtime.Composer;

/**
 * Replays playbackControls with the captured player, seek callbacks and track arrays.
 */
public final class PlayerTimelineComposable implements functions.Function2 {
    public final ExoPlayer player;
    public final functions.OneArgAction onSeekChanged;
    public final functions.OneArgAction onSeekStarted;
    public final functions.OneArgAction onSeekFinished;
    public final long position;
    public final long duration;
    public final long[] trackIds;
    public final boolean[] trackSelected;
    public final modifiers.Modifier2 modifier;
    public final int changed;

    public PlayerTimelineComposable(ExoPlayer player, functions.OneArgAction onSeekChanged, functions.OneArgAction onSeekStarted, functions.OneArgAction onSeekFinished, long position, long duration, long[] trackIds, boolean[] trackSelected, modifiers.Modifier2 modifier, int changed) {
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
        // The low bit forces recomposition of the controls.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        PlayerScreenKt.playbackControls(this.player, this.onSeekChanged, this.onSeekStarted, this.onSeekFinished, this.position, this.duration, this.trackIds, this.trackSelected, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
