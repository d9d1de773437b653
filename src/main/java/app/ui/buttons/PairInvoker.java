package app.ui.buttons;

import c0.Composer;

import Jc.f_2;

import mc.Unit;

import zc.Function0;
import zc.Function2;

/**
 * Re-invokes PremiumBanner with both captured callbacks in their original order.
 */
public final class PairInvoker implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int mode;

    public PairInvoker(Function0 function0, Function0 function02, int i) {
        this.first = function0;
        this.second = function02;
        this.mode = i;
    }

    @Override // zc.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // Mode is passed on with its low bit forced on.
        SoundTestComposables.PremiumBanner(this.first, this.second, (Composer) composer, f_2.k(this.mode | 1));
        return Unit.INSTANCE;
    }
}
