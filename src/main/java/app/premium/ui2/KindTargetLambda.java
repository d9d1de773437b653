/*
 * Calls one of two composables picked by kind, passing the stored pair cast to the right types,
 * the k_2 and f_2.k(changed | 1). Kind 0 calls PremiumComposablesKt.showPurchaseDialog with an a_2
 * and a PremiumViewModel. Every other kind calls PremiumComponents.InfoRow with two Strings.
 */
package app.premium.ui2;

import app.audio.route.PremiumComponents;
import app.premium.PremiumViewModel;
import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.a_2;
import zc.p_2;

public final class KindTargetLambda implements p_2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as first, changed, kind, second, and the stored objects must match the
     * casts that the kind selects.
     */
    public KindTargetLambda(Object first, int changed, int kind, Object second) {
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
        Integer num = (Integer) obj2;
        switch (kind) {
            case 0:
                // Both branches dereference the Integer argument, so null throws, but neither
                // branch uses its value.
                num.getClass();
                int dialogFlags = f_2.k(this.changed | 1);
                PremiumComposablesKt.showPurchaseDialog((a_2) this.first, (PremiumViewModel) this.second, composer, dialogFlags);
                return t_2.a;
            default:
                num.intValue();
                int rowFlags = f_2.k(this.changed | 1);
                PremiumComponents.InfoRow((String) this.first, (String) this.second, composer, rowFlags);
                return t_2.a;
        }
    }
}
