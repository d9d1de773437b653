package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import zc.p_2;
import zc.a_2;
import mc.t_2;

/**
 * Re-invokes HealthComponents.showActionButton with the captured enabled and loading flags and the
 * click callback.
 */
public final class ClickFlagsLambda implements p_2 {
    public final boolean enabled;
    public final boolean loading;
    public final a_2 onClick;
    public final int changed;

    public ClickFlagsLambda(boolean enabled, boolean loading, a_2 onClick, int changed) {
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags before they go through f_2.k.
        int flags = this.changed | 1;
        HealthComponents.showActionButton(this.enabled, this.loading, this.onClick, composer, f_2.k(flags));
        return t_2.a;
    }
}
