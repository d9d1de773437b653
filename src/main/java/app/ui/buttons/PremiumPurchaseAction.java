/*
 * Click action that shows a toast and derives an ad placement name from the optional
 * PremiumFeature. It then asks the HybridAdStrategy to show a rewarded ad, handing it a
 * RewardAdHandler built from the activity and the view model.
 */
package app.ui.buttons;

import android.app.Activity;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import ads.hybrid.HybridAdStrategy;

import app.util.MiscHelper;

import kotlin.Unit;

import app.premium.callbacks.RewardAdHandler;
import com.brisania.earphonemodeoffon.R;

import kotlin.jvm.functions.Function0;

public final class PremiumPurchaseAction implements Function0 {
    public final PremiumFeature feature;
    public final HybridAdStrategy owner;
    public final PremiumViewModelV2 viewModel;
    public final Activity activity;

    public PremiumPurchaseAction(PremiumFeature premiumFeature, HybridAdStrategy hybridAdStrategy, PremiumViewModelV2 premiumViewModelV2, Activity activity) {
        this.feature = premiumFeature;
        this.owner = hybridAdStrategy;
        this.viewModel = premiumViewModelV2;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity context = this.activity;
        // The activity serves as the context for the toast and, below, for the ad and its handler;
        // the toast is shown before the ad is requested.
        MiscHelper.INSTANCE.showToast(context, 2131886135, context, 0);
        PremiumFeature premiumFeature = this.feature;
        // A null feature yields "general", giving the placement "reward_options_general";
        // otherwise the feature's name() is appended after "reward_options_".
        String str = premiumFeature == null ? null : premiumFeature.name();
        if (str == null) {
            str = "general";
        }
        String str2 = "reward_options_".concat(str);
        RewardAdHandler callback = new RewardAdHandler(context, viewModel);
        this.owner.showRewardedAd(context, str2, callback);
        return Unit.INSTANCE;
    }
}
