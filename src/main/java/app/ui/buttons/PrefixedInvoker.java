package app.ui.buttons;

import c0.Composer;

import Jc.f_2;

import mc.Unit;

import zc.Function2;

/**
 * Re-invokes LabeledValue with the captured prefix and suffix.
 */
public final class PrefixedInvoker implements Function2 {
    public final String prefix;
    public final String suffix;
    public final int mode;

    public PrefixedInvoker(String str, String str2, int i) {
        this.prefix = str;
        this.suffix = str2;
        this.mode = i;
    }

    @Override // zc.Function2
    public final Object invoke(Object composer, Object i) {
        ((Integer) i).intValue();
        // Mode gets its low bit forced on before being passed along.
        StatusComposables.LabeledValue(this.prefix, this.suffix, (Composer) composer, f_2.k(this.mode | 1));
        return Unit.INSTANCE;
    }
}
