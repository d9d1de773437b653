/*
 * Replays PlayerScreenKt.animatedProgressBar with a stored progress, active flag and modifier
 * whenever invoked with a Composer, using the Integer argument only as a null check.
 */
package app.player.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class FloatSettingsComposable implements kotlin.jvm.functions.Function2 {
    public final float progress;
    public final boolean active;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public FloatSettingsComposable(float progress, boolean active, androidx.compose.ui.Modifier modifier, int changed) {
        this.progress = progress;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is always added, so a stored changed of 6 is passed as updateChangedFlags(7).
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.animatedProgressBar(this.progress, this.active, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
