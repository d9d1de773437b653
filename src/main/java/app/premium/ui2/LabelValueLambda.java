/*
 * Calls PremiumComposablesKt.showPremiumText with the stored label and long value, plus the k_2
 * and f_2.k(changed | 1), and returns t_2.a.
 */
package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

public final class LabelValueLambda implements p_2 {
    public final String label;
    public final long value;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed first, then value, then label.
     */
    public LabelValueLambda(int changed, long value, String label) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        int flags = this.changed | 1;
        PremiumComposablesKt.showPremiumText(this.label, this.value, composer, f_2.k(flags));
        return t_2.a;
    }
}
