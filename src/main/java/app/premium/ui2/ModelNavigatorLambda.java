package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import c0.k_2;
import F.u0_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes HealthComponents.showHealthResult with the captured scope and ad strategy.
 */
public final class ModelNavigatorLambda implements p_2 {
    public final u0_2 scope;
    public final HybridAdStrategy adStrategy;
    public final int changed;

    public ModelNavigatorLambda(u0_2 scope, HybridAdStrategy adStrategy, int changed) {
        this.scope = scope;
        this.adStrategy = adStrategy;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before they go through f_2.k.
        int flags = this.changed | 1;
        HealthComponents.showHealthResult(this.scope, this.adStrategy, composer, f_2.k(flags));
        return t_2.a;
    }
}
