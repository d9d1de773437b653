/*
 * Callback that receives whether an ad watch earned a reward. On true it shows a toast through
 * MiscHelper on the activity, and in either case it passes the flag on to the premium view model.
 */
package app.feature;

import android.app.Activity;

import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.util.MiscHelper;

public final class AdWatchCallback implements Function1 {
    public final Activity activity;
    public final PremiumViewModelV2 viewModel;

    public AdWatchCallback(Activity activity, PremiumViewModelV2 viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean; null fails on unboxing and any other type fails the
        // cast.
        boolean rewarded = ((Boolean) value).booleanValue();
        if (rewarded) {
            MiscHelper.INSTANCE.showToast(this.activity, 2131886122, this.activity, 0);
        }

        this.viewModel.onAdWatchCompleteWithReward(rewarded);
        return Unit.INSTANCE;
    }
}
