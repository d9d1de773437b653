/*
 * Keeps an action, a count, a scale factor and a content lambda. When invoked with a Composer, it
 * re-calls PlayerScreenKt.scaleButton with them and with the saved mask, bit 0 set.
 */
package app.player.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class FloatArgumentComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int count;
    public final float scale;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;

    public FloatArgumentComposable(kotlin.jvm.functions.Function0 action, int count, float scale, kotlin.jvm.functions.Function2 content, int changed) {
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
        // Apart from the null check above, the Integer argument is ignored; only the saved changed
        // value feeds the mask.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerScreenKt.scaleButton(this.action, this.count, this.scale, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
