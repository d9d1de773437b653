/*
 * Compose recompose lambda that re-calls PremiumBanner with its two captured Function0 callbacks,
 * keeping their order, first then second.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int mode;

    public PairInvoker(Function0 function0, Function0 function02, int i) {
        this.first = function0;
        this.second = function02;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The Integer argument is unboxed and ignored; the changed mask passed on is mode with its
        // lowest bit set, run through updateChangedFlags.
        SoundTestComposables.PremiumBanner(this.first, this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
