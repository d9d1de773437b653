package app.player.ui;

import common.Unit;

import runtime.Composer;

/**
 * Replays doubleTapSeekOverlay for the captured seek state.
 */
public final class IntSettingsComposable implements functions.Function2 {
    public final SeekState state;
    public final functions.NoArgAction onDone;
    public final int changed;

    public IntSettingsComposable(SeekState state, functions.NoArgAction onDone, int changed) {
        this.state = state;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The low bit forces recomposition of the overlay.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        PlayerScreenKt.doubleTapSeekOverlay(this.state, this.onDone, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
