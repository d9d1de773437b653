/*
 * No-argument Kotlin function holding two objects and a Serializable payload. Selector 0 hands an
 * XML parser, an em and an ArrayList to em.a and returns its result. Any other selector buys a
 * premium feature for the given activity, then dismisses the ad dialog.
 */
package app.actions2;

import android.app.Activity;

import com.inmobi.media.em;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import kotlin.Unit;

public final class PurchaseSupplier implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Serializable payload;

    public PurchaseSupplier(Object p0, Object p1, Serializable p2, int kind) {
        this.kind = kind;
        this.first = p0;
        this.second = p1;
        this.payload = p2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return em.a((XmlPullParser) this.first, (em) this.second, (ArrayList) this.payload);
            default:
                PremiumViewModelV2 viewModel = (PremiumViewModelV2) this.first;
                viewModel.purchaseFeature((Activity) this.second, (PremiumFeature) this.payload);
                // The dialog is dismissed only after purchaseFeature returns; if that call throws,
                // dismissAdDialog is not reached.
                viewModel.dismissAdDialog();
                return Unit.INSTANCE;
        }
    }
}
