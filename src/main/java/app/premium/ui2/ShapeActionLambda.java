package app.premium.ui2;

import B0.d_2;
import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;
import zc.a_2;

/**
 * Re-invokes DrawerContentKt.DrawerItem with the captured icon, label and click callback.
 */
public final class ShapeActionLambda implements p_2 {
    public final d_2 icon;
    public final String label;
    public final a_2 onClick;
    public final int changed;

    public ShapeActionLambda(d_2 icon, String label, a_2 onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags; the Integer argument is ignored.
        int flags = this.changed | 1;
        DrawerContentKt.DrawerItem(this.icon, this.label, this.onClick, composer, f_2.k(flags));
        return t_2.a;
    }
}
