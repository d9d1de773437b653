package app.player.ui;

import common.Unit;

import runtime.Composer;

/**
 * Replays animatedProgressBar with the captured progress, active flag and modifier.
 */
public final class FloatSettingsComposable implements functions.Function2 {
    public final float progress;
    public final boolean active;
    public final modifiers.Modifier2 modifier;
    public final int changed;

    public FloatSettingsComposable(float progress, boolean active, modifiers.Modifier2 modifier, int changed) {
        this.progress = progress;
        this.active = active;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The low bit is forced so that this recompose is not skipped.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        PlayerScreenKt.animatedProgressBar(this.progress, this.active, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
