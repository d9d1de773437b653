/*
 * Calls the Backdrop composable again. The first argument is cast to Composer, the second is
 * unboxed and ignored, and the stored changed mask is ORed with 1 before updateChangedFlags.
 */
package app.premium2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeAction implements Function2 {
    public final int changed;
    // (changed)
    public ModeAction(int changed) {
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        SpeakerCleanScreenKt.Backdrop(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
