/*
 * Holds a target object and an integer that picks which no-argument action invoke performs, so one
 * class can serve as several different callbacks. Each construction site must pair a variant with
 * a target of the matching type, because invoke casts target without checking and a mismatch
 * throws ClassCastException.
 */
package onboarding;

import android.content.Context;

import analytics.facade.AnalyticsFacade;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import app.premium.ui2.DrawOrDismissLambda;
import app.musicplayer.callbacks.AdRewardStepCallback;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of several small actions, selected by variant, on the captured target.
public final class MultiActionLambda2 implements Function0<Unit> {
    public final int variant;
    public final Object target;

    public MultiActionLambda2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                onboardingActivity.setShowLanguageSheet(false);
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.target;
                boolean enabled = AnalyticsFacade.initialized;
                // Requests the cross-promo ad with a callback built from the same context; invoke
                // returns Unit as soon as that call returns, whatever the callback later does.
                AnalyticsFacade.getCrossPromoAd((Function1) new OnboardingCallbackLambda(context, 1));
                return Unit.INSTANCE;
            case 2:
                ((Function1<Object, Object>) this.target).invoke(Integer.valueOf(220));
                return Unit.INSTANCE;
            case 3:
                ((MutableState<Boolean>) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 to 3, negatives included, lands here, so the target
                // must then be a MusicPlayerActivity.
                MusicPlayerActivity activity = (MusicPlayerActivity) this.target;
                activity.getInterstitialVisible().setValue(Boolean.FALSE);
                // The ad song count is read once, before the rewarded ad is requested, and passed
                // by value into the step callback, so the callback sees the count as it was at
                // this moment.
                int retries = activity.getAdSongCountState$earphonemodeoffon().getIntValue();
                DrawOrDismissLambda retry = new DrawOrDismissLambda(activity, 1);
                activity.getHybridAdStrategy().showRewardedAd(activity, "music_skip_1", new AdRewardStepCallback(1, retries, activity, retry));
                return Unit.INSTANCE;
        }

    }
}
