package app.player.ui;

import common.Unit;

import runtime.Composer;

/**
 * Replays scaleButton with the captured count, scale and content.
 */
public final class FloatArgumentComposable implements functions.Function2 {
    public final functions.NoArgAction action;
    public final int count;
    public final float scale;
    public final composable.ComposableLambda content;
    public final int changed;

    public FloatArgumentComposable(functions.NoArgAction action, int count, float scale, composable.ComposableLambda content, int changed) {
        this.action = action;
        this.count = count;
        this.scale = scale;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // The low bit forces recomposition of the button.
        int changedFlags = recompose.ComposeUtils.updateFlags(this.changed | 1);
        PlayerScreenKt.scaleButton(this.action, this.count, this.scale, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
