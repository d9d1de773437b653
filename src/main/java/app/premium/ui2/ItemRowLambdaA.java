package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import app.nativead.NativeAdStyle;
import c0.k_2;
import Jc.f_2;
import mc.t_2;
import zc.p_2;

/**
 * Re-invokes NativeAdCardKt.NativeAdCard. This class behaves the same as ItemRowLambdaB and
 * ItemRowLambdaC.
 */
public final class ItemRowLambdaA implements p_2 {
    public final HybridAdStrategy adStrategy;
    public final String placement;
    public final NativeAdStyle style;
    public final int changed;

    public ItemRowLambdaA(HybridAdStrategy adStrategy, String placement, NativeAdStyle style, int changed) {
        this.adStrategy = adStrategy;
        this.placement = placement;
        this.style = style;
        this.changed = changed;
    }

    @Override
    // zc.p_2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before they go through f_2.k.
        int flags = this.changed | 1;
        String placement = this.placement;
        NativeAdStyle style = this.style;
        // Strategy, placement and style are passed exactly as they were captured.
        NativeAdCardKt.NativeAdCard(this.adStrategy, placement, style, composer, f_2.k(flags));
        return t_2.a;
    }
}
