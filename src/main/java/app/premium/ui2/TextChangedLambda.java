package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes HealthComponents.showKeyValueRow with the captured text.
 */
public final class TextChangedLambda implements p_2 {
    public final String text;
    public final int changed;

    public TextChangedLambda(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the captured flags.
        int flags = this.changed | 1;
        HealthComponents.showKeyValueRow(this.text, composer, f_2.k(flags));
        return t_2.a;
    }
}
