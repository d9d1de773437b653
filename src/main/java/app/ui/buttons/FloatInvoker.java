/*
 * Compose recompose lambda that re-calls VolumeSlider with the enabled flag, value and callback
 * captured at construction.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatInvoker implements Function2 {
    public final boolean enabled;
    public final float value;
    public final Function0 callback;
    public final int mode;

    /**
     * Constructor arguments come in the order value, mode, callback, enabled, which differs from
     * the field order, so callers must match this signature.
     */
    public FloatInvoker(float f, int i, Function0 function0, boolean z) {
        this.enabled = z;
        this.value = f;
        this.callback = function0;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // The int argument is unboxed and ignored; mode | 1 sets the lowest bit of the changed
        // mask before updateChangedFlags adjusts it for the call.
        SoundTestComposables.VolumeSlider(this.enabled, this.value, this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.mode | 1));
        return Unit.INSTANCE;
    }
}
