package app.premium.ui2;

import B0.d_2;
import c0.k_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes HealthComponents.showLabeledBar.
 */
public final class StyledRangeLambda implements p_2 {
    public final String label;
    public final int value;
    public final d_2 icon;
    public final long color;
    public final long trackColor;
    public final int defaults;
    public final int changed;

    /**
     * In the constructor, defaults comes before changed, unlike most classes here.
     */
    public StyledRangeLambda(String label, int value, d_2 icon, long color, long trackColor, int defaults, int changed) {
        this.label = label;
        this.value = value;
        this.icon = icon;
        this.color = color;
        this.trackColor = trackColor;
        this.defaults = defaults;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        int flags = this.changed | 1;
        // Defaults is passed before the composer and is not modified. Only changed gets the lowest
        // bit set.
        int defaults = this.defaults;
        HealthComponents.showLabeledBar(this.label, this.value, this.icon, this.color, this.trackColor, defaults, composer, f_2.k(flags));
        return t_2.a;
    }
}
