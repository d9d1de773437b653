/*
 * Invoked with a k_2 and an Integer, calls PromoSections.PromoSlotLayout with the six stored a_2
 * values in constructor order, then the k_2 and f_2.k of the stored mask with bit 0 set. It
 * returns t_2.a.
 */
package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;
import zc.a_2;

public final class ThreeRowLambda implements p_2 {

    /**
     * The six actions are passed on unchanged and none is invoked here; because they go in by
     * position, their order has to match the parameters of PromoSlotLayout.
     */
    public final a_2 firstAction;
    public final a_2 secondAction;
    public final a_2 thirdAction;
    public final a_2 fourthAction;
    public final a_2 fifthAction;
    public final a_2 sixthAction;
    public final int changed;

    public ThreeRowLambda(a_2 firstAction, a_2 secondAction, a_2 thirdAction, a_2 fourthAction, a_2 fifthAction, a_2 sixthAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // For example, 32 becomes 33.
        int updatedFlags = f_2.k(this.changed | 1);
        a_2 fifthAction = this.fifthAction;
        a_2 sixthAction = this.sixthAction;
        PromoSections.PromoSlotLayout(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, fifthAction, sixthAction, composer, updatedFlags);
        return t_2.a;
    }
}
