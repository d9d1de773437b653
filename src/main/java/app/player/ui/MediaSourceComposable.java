/*
 * Holds the player view model, a playing flag, the parallel track arrays, play, pause and seek
 * callbacks and an ad strategy. When invoked with a Composer, it replays
 * PlayerScreenKt.playerContent with all of them. The Integer argument is only null-checked, and
 * the saved changed mask is passed with bit 0 set.
 */
package app.player.ui;

import app.videoplayer.domain.PlayerViewModel;

import ads.hybrid.HybridAdStrategy;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class MediaSourceComposable implements kotlin.jvm.functions.Function2 {
    public final PlayerViewModel viewModel;
    public final boolean playing;
    /**
     * trackIds and selected are stored as the caller's arrays, so playerContent sees any writes
     * made to them after construction.
     */
    public final long[] trackIds;
    public final boolean[] selected;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onPause;
    public final kotlin.jvm.functions.Function1 onSeek;
    public final HybridAdStrategy adStrategy;
    public final int changed;

    public MediaSourceComposable(PlayerViewModel viewModel, boolean playing, long[] trackIds, boolean[] selected, kotlin.jvm.functions.Function0 onPlay, kotlin.jvm.functions.Function0 onPause, kotlin.jvm.functions.Function1 onSeek, HybridAdStrategy adStrategy, int changed) {
        this.viewModel = viewModel;
        this.playing = playing;
        this.trackIds = trackIds;
        this.selected = selected;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.adStrategy = adStrategy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.playerContent(this.viewModel, this.playing, this.trackIds, this.selected, this.onPlay, this.onPause, this.onSeek, this.adStrategy, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
