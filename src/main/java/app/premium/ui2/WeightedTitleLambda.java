package app.premium.ui2;

import c0.k_2;
import Jc.f_2;
import zc.p_2;
import mc.t_2;

/**
 * Re-invokes HealthComponents.showScoreRing with the captured score, progress, color and title.
 */
public final class WeightedTitleLambda implements p_2 {
    public final int score;
    public final float progress;
    public final long color;
    public final String title;
    public final int changed;
    public final int defaults;

    public WeightedTitleLambda(int score, float progress, long color, String title, int changed, int defaults) {
        this.score = score;
        this.progress = progress;
        this.color = color;
        this.title = title;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets the lowest bit set. Defaults is forwarded unchanged as the last
        // argument.
        int flags = this.changed | 1;
        HealthComponents.showScoreRing(this.score, this.progress, this.color, this.title, composer, f_2.k(flags), this.defaults);
        return t_2.a;
    }
}
