package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes MelreTraScreenKt.LoadingIndicator with the captured flags. No other state is held.
 */
public final class ChangedFlagsRecomposeA implements p_2 {
    public final int changed;

    public ChangedFlagsRecomposeA(int changed) {
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit; the Integer argument is ignored.
        int flags = changed | 1;
        MelreTraScreenKt.LoadingIndicator(f_2.k(flags), composer);
        return t_2.a;
    }
}
