package app.player.ui;

import common.Unit;

import runtime.Composer;

/**
 * Replays gestureIndicatorOverlay with its state and click action.
 */
public final class PremiumCard implements functions.Function2 {
    public final GestureState state;
    public final functions.NoArgAction onClick;
    public final int changed;

    public PremiumCard(GestureState state, functions.NoArgAction onClick, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The low bit forces recomposition of the indicator.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        PlayerScreenKt.gestureIndicatorOverlay(this.state, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
