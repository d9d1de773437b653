/*
 * Zero-argument function with two kinds. Kind 0 returns em.d of the parser and em held in target
 * and extra. Any other kind routes a health-check feature entry through the ad strategy.
 */
package app.actions2;

import android.app.Activity;

import com.inmobi.media.em;

import org.xmlpull.v1.XmlPullParser;

import app.settings.NavigationActions;
import app.update.ActivityUtils;
import ads.hybrid.HybridAdStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierDispatcher12 implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SupplierDispatcher12(int i, Object target, Object extra) {
        this.kind = i;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return em.d((XmlPullParser) this.target, (em) this.extra);
            default:
                ((HybridAdStrategy) this.target).onFeatureEntry(ActivityUtils.findActivity((Activity) this.extra), "health_check", (Function0) new NavigationActions((Activity) this.extra, 6));
                return Unit.INSTANCE;
        }
    }
}
