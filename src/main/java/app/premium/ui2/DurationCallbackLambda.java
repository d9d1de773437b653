/*
 * Invoked with a k_2 and an Integer, calls RewardCardsKt.showRewardPicker with the stored long
 * duration, the two stored callbacks, the k_2 and f_2.k of the stored mask with bit 0 set, then
 * returns t_2.a.
 */
package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;
import zc.a_2;
import zc.l_2;

public final class DurationCallbackLambda implements p_2 {
    public final long duration;
    public final a_2 onDismiss;
    public final l_2 onSelect;
    public final int changed;

    public DurationCallbackLambda(long duration, a_2 onDismiss, l_2 onSelect, int changed) {
        this.duration = duration;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on: 0 becomes 1 and 8 becomes 9.
        int flags = this.changed | 1;
        RewardCardsKt.showRewardPicker(this.duration, this.onDismiss, this.onSelect, composer, f_2.k(flags));
        return t_2.a;
    }
}
