package app.premium.ui2;

import ads.hybrid.HybridAdStrategy;
import app.nativead.NativeAdStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.nativead.NativeAdViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes NativeAdViewsKt.NativeAdContainer with its default view model. This class behaves
 * the same as ItemRowLambdaB and ItemRowLambdaC.
 */
public final class ItemRowLambdaA implements Function2<Object, Object, Object> {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before they go through updateChangedFlags.
        int flags = this.changed | 1;
        String placement = this.placement;
        NativeAdStyle style = this.style;
        // Strategy, placement and style are passed exactly as they were captured.
        NativeAdViewsKt.NativeAdContainer(placement, this.adStrategy, style, null, composer, RecomposeScopeImplKt.updateChangedFlags(flags), 8);
        return Unit.INSTANCE;
    }
}
