/*
 * Calls PremiumComposablesKt.showFeatureCard with the stored PremiumFeature, the stored h_2 value,
 * the k_2, f_2.k(changed | 1) and the stored defaults mask.
 */
package app.premium.ui2;

import com.galtafen.core.premium.PremiumFeature;
import c0.k_2;
import Jc.f_2;
import o0.h_2;
import zc.p_2;
import mc.t_2;

public final class PremiumFeatureLambda implements p_2 {
    public final PremiumFeature feature;
    public final h_2 modifier;
    public final int changed;
    /**
     * Passed through exactly as stored, unlike changed, which gets bit 0 set.
     */
    public final int defaults;

    public PremiumFeatureLambda(PremiumFeature feature, h_2 modifier, int changed, int defaults) {
        this.feature = feature;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // For example, 16 becomes 17.
        int flags = this.changed | 1;
        PremiumComposablesKt.showFeatureCard(this.feature, this.modifier, composer, f_2.k(flags), this.defaults);
        return t_2.a;
    }
}
