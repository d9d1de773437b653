package app.ui.buttons;

import c0.Composer;

import Jc.f_2;

import mc.Unit;

import zc.Function0;
import zc.Function2;

/**
 * Re-invokes VolumeSlider; note the constructor takes mode before callback and enabled last.
 */
public final class FloatInvoker implements Function2 {
    public final boolean enabled;
    public final float value;
    public final Function0 callback;
    public final int mode;

    public FloatInvoker(float f, int i, Function0 function0, boolean z) {
        this.enabled = z;
        this.value = f;
        this.callback = function0;
        this.mode = i;
    }

    @Override // zc.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // VolumeSlider takes mode second and composer third, unlike the other invokers.
        SoundTestComposables.VolumeSlider(this.value, f_2.k(this.mode | 1), (Composer) composer, this.callback, this.enabled);
        return Unit.INSTANCE;
    }
}
