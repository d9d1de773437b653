/*
 * Calls RewardCardsKt.showTitledCard with the stored title, subtitle, enabled and selected flags
 * and click callback, followed by the k_2, f_2.k(changed | 1) and the stored defaults mask, in
 * that order. It returns t_2.a.
 */
package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;
import zc.a_2;

public final class RouteFlagsLambda implements p_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final a_2 onClick;
    public final int changed;
    /**
     * Passed on untouched; only changed is altered before the call.
     */
    public final int defaults;

    public RouteFlagsLambda(String title, String subtitle, boolean enabled, boolean selected, a_2 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        // A null second argument throws at getClass; its value is not read.
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before f_2.k is applied, so 4 becomes 5.
        int updatedFlags = f_2.k(this.changed | 1);
        String subtitle = this.subtitle;
        a_2 onClick = this.onClick;
        int defaults = this.defaults;
        RewardCardsKt.showTitledCard(this.title, subtitle, this.enabled, this.selected, onClick, composer, updatedFlags, defaults);
        return t_2.a;
    }
}
