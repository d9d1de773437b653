/*
 * Compose restart callback that calls InfoCard again with the given composer and the stored
 * changed mask with its lowest bit set. The second argument is unboxed but otherwise ignored.
 */
package app.premium2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagsAction implements Function2 {
    public final int changed;
    // (changed)
    public FlagsAction(int changed) {
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = this.changed;
        SpeakerCleanScreenKt.InfoCard(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
