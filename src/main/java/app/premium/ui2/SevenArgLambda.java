package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;
import zc.a_2;

/**
 * Re-invokes AdRewardOffersKt.showAdRewardOffer with the captured value, title and three
 * callbacks.
 */
public final class SevenArgLambda implements p_2 {
    public final int value;
    public final String title;
    public final a_2 onPrimaryClick;
    public final a_2 onSecondaryClick;
    public final a_2 onDismiss;
    public final int changed;
    public final int defaults;

    public SevenArgLambda(int value, String title, a_2 onPrimaryClick, a_2 onSecondaryClick, a_2 onDismiss, int changed, int defaults) {
        this.value = value;
        this.title = title;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets the lowest bit set. Defaults is forwarded unchanged.
        int updatedFlags = f_2.k(this.changed | 1);
        a_2 onDismiss = this.onDismiss;
        int defaults = this.defaults;
        // The three callbacks share one type, so their order is kept only by position.
        AdRewardOffersKt.showAdRewardOffer(this.value, this.title, this.onPrimaryClick, this.onSecondaryClick, onDismiss, composer, updatedFlags, defaults);
        return t_2.a;
    }
}
