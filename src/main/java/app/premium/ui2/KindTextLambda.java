/*
 * Invoked with a k_2 and an Integer, calls OverlayPermissionGuideDialogKt.GuideStep with the
 * stored step number and text, the k_2 and f_2.k of the stored mask with bit 0 set.
 */
package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;

public final class KindTextLambda implements p_2 {
    public final int step;
    public final String text;
    public final int changed;

    public KindTextLambda(int step, String text, int changed) {
        this.step = step;
        this.text = text;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // For example, a stored mask of 0 becomes 1.
        int flags = this.changed | 1;
        OverlayPermissionGuideDialogKt.GuideStep(this.step, this.text, composer, f_2.k(flags));
        return t_2.a;
    }
}
