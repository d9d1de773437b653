/*
 * When invoked with a Composer, re-runs PlayerScreenKt.DoubleTapSeekOverlay for a stored SeekState
 * and completion action, passing the saved mask with bit 0 set.
 */
package app.player.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class IntSettingsComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Each replay passes this same SeekState object, fixed at construction.
     */
    public final SeekState state;
    public final kotlin.jvm.functions.Function0 onDone;
    public final int changed;

    public IntSettingsComposable(SeekState state, kotlin.jvm.functions.Function0 onDone, int changed) {
        this.state = state;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.DoubleTapSeekOverlay(this.state, this.onDone, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
