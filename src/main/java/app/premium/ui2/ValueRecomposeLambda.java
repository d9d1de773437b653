package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes MelreTraScreenKt.TotalFixesCard with the captured count and flags.
 */
public final class ValueRecomposeLambda implements p_2 {
    public final int totalFixes;
    public final int changed;

    public ValueRecomposeLambda(int totalFixes, int changed) {
        this.totalFixes = totalFixes;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags. The unboxed Integer is unused.
        int flags = changed | 1;
        MelreTraScreenKt.TotalFixesCard(totalFixes, composer, f_2.k(flags));
        return t_2.a;
    }
}
