/*
 * Calls one of two composables, picked by kind, with the two stored objects cast to that
 * composable's parameter types and f_2.k of the stored mask with bit 0 set. Kind 0 treats both
 * objects as Strings for PromoSections.TitledText. Any other kind casts them to N1_2 and F_2 for
 * DrawerContentKt.DrawerContent.
 */
package app.premium.ui2;

import R.N1_2;
import c0.k_2;
import Jc.f_2;
import Kc.F_2;
import mc.t_2;
import zc.p_2;

public final class KindPairLambda implements p_2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * The constructor order is first, changed, kind, second; the objects must fit the casts for
     * the kind, or invoke throws ClassCastException.
     */
    public KindPairLambda(Object first, int changed, int kind, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int textFlags = f_2.k(this.changed | 1);
                PromoSections.TitledText((String) this.first, (String) this.second, composer, textFlags);
                return t_2.a;
            default:
                int drawerFlags = f_2.k(this.changed | 1);
                DrawerContentKt.DrawerContent((N1_2) this.first, (F_2) this.second, composer, drawerFlags);
                return t_2.a;
        }
    }
}
