/*
 * When invoked with a Composer, replays PlayerScreenKt.GestureIndicatorOverlay with a stored
 * GestureState and click action, passing the saved mask with bit 0 set.
 */
package app.player.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class PremiumCard implements kotlin.jvm.functions.Function2 {
    /**
     * Each replay passes this same GestureState object, fixed at construction.
     */
    public final GestureState state;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public PremiumCard(GestureState state, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.state = state;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.GestureIndicatorOverlay(this.state, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
