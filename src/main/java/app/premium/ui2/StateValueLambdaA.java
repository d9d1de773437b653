package app.premium.ui2;

import o0.h_2;
import Jc.f_2;
import c0.k_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes ContextualTipKt.contextualTip. This class behaves the same as StateValueLambdaB.
 */
public final class StateValueLambdaA implements p_2 {
    public final h_2 modifier;
    public final int changed;
    public final int defaults;

    public StateValueLambdaA(h_2 modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = f_2.k(this.changed | 1);
        // The argument order is flags, defaults, composer and then modifier, which differs from
        // the field order.
        ContextualTipKt.contextualTip(updatedFlags, this.defaults, composer, this.modifier);
        return t_2.a;
    }
}
