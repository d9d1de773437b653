/*
 * Shows a toast and then starts a rewarded ad through HybridAdStrategy, tagged with a placement
 * name built from the optional feature. The ad's result is handled by a RewardAdHandler in its
 * Activity mode.
 */
package app.premium.callbacks;

import android.app.Activity;

import ads.hybrid.HybridAdStrategy;
import app.util.MiscHelper;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;
import com.galtafen.core.premium.PremiumFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardOptionsAction implements Function0<Object> {
    public final PremiumFeature feature;
    public final HybridAdStrategy sheet;
    public final PremiumViewModelV2 viewModel;
    public final Activity activity;

    public RewardOptionsAction(PremiumFeature premiumFeature, HybridAdStrategy hybridAdStrategy, PremiumViewModelV2 premiumViewModelV2, Activity activity) {
        this.feature = premiumFeature;
        this.sheet = hybridAdStrategy;
        this.viewModel = premiumViewModelV2;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        MiscHelper.INSTANCE.showToast(activity, 2131886135, activity, 0);
        PremiumFeature premiumFeature = this.feature;
        // The feature may be null, and name() is then skipped rather than called on it.
        String string = premiumFeature != null ? premiumFeature.name() : null;
        // A null feature gives the suffix general, so the placement is reward_options_general.
        // With PremiumFeature.AUTO_START it would be reward_options_AUTO_START.
        sheet.showRewardedAd(activity, "reward_options_" + (string != null ? string : "general"), new RewardAdHandler(activity, viewModel));
        return Unit.INSTANCE;
    }
}
