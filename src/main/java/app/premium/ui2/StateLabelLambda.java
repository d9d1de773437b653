package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import o0.h_2;
import mc.t_2;
import zc.p_2;
import zc.a_2;

/**
 * Re-invokes DeviceAudioTipsKt.DeviceAudioTips with the captured modifier and click callback.
 */
public final class StateLabelLambda implements p_2 {
    public final h_2 modifier;
    public final a_2 onClick;
    public final int changed;
    public final int defaults;

    public StateLabelLambda(h_2 modifier, a_2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets the lowest bit set. Defaults is forwarded last and unchanged.
        int updatedFlags = f_2.k(this.changed | 1);
        a_2 onClick = this.onClick;
        int defaults = this.defaults;
        DeviceAudioTipsKt.DeviceAudioTips(this.modifier, onClick, composer, updatedFlags, defaults);
        return t_2.a;
    }
}
