/*
 * Compose recompose lambda that re-calls SoundTestOptions with the enabled flag, the selected
 * SoundTestType and the selection callback captured at construction.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import soundtest.domain.SoundTestType;

public final class ToggleInvoker implements Function2 {
    public final boolean enabled;
    public final SoundTestType source;
    public final Function1 callback;
    public final int mode;

    public ToggleInvoker(boolean z, SoundTestType soundTestType, Function1 function1, int i) {
        this.enabled = z;
        this.source = soundTestType;
        this.callback = function1;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The Integer argument is unboxed and discarded; mode | 1 sets the lowest bit of the
        // changed mask, which updateChangedFlags adjusts before the call.
        SoundTestComposables.SoundTestOptions(this.enabled, this.source, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
