/*
 * Starts a purchase of one premium feature from the given Activity and then closes the ad dialog,
 * both through the same PremiumViewModelV2.
 */
package app.premium.callbacks;

import android.app.Activity;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseFeatureAction implements Function0<Object> {
    public final PremiumViewModelV2 viewModel;
    public final Activity activity;
    public final PremiumFeature feature;

    public PurchaseFeatureAction(PremiumViewModelV2 premiumViewModelV2, Activity activity, PremiumFeature premiumFeature) {
        this.viewModel = premiumViewModelV2;
        this.activity = activity;
        this.feature = premiumFeature;
    }

    @Override
    public final Object invoke() {
        PremiumViewModelV2 premiumViewModelV2 = this.viewModel;
        premiumViewModelV2.purchaseFeature(this.activity, this.feature);
        // dismissAdDialog runs only after purchaseFeature returns. If that call throws, the dialog
        // is not dismissed here.
        premiumViewModelV2.dismissAdDialog();
        return Unit.INSTANCE;
    }
}
