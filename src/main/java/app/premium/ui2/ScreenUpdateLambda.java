package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import c0.k_2;
import history.HistoryState;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes MelreTraScreenKt.HistoryList with the state, ad strategy and flags captured when
 * this instance was built.
 */
public final class ScreenUpdateLambda implements p_2 {
    public final HistoryState.Data state;
    public final HybridAdStrategy adStrategy;
    public final int changed;

    public ScreenUpdateLambda(HistoryState.Data state, HybridAdStrategy adStrategy, int changed) {
        this.state = state;
        this.adStrategy = adStrategy;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before they go through f_2.k. The Integer
        // argument is unboxed but never used.
        int flags = changed | 1;
        MelreTraScreenKt.HistoryList(this.state, this.adStrategy, composer, f_2.k(flags));
        return t_2.a;
    }
}
