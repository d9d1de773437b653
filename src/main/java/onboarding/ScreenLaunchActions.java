/*
 * Bundles many unrelated no-argument actions behind one Function0 and chooses among them by
 * variant. They include closing the onboarding language sheet and requesting media permissions,
 * opening another screen, delegating to static helpers, setting an activity's Compose content,
 * invoking callbacks or clearing state, and finishing a music-player ad. invoke casts target to
 * whatever the chosen branch needs, so each construction site must supply a matching pair. The
 * return value is Unit except where a helper's own result is returned.
 */
package onboarding;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.inmobi.media.Yc_2;
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;
import com.galtafen.core.analytics.sample.SdkTestActivity;
import app.premium.ui.ActivityContentDispatcher;
import app.update.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLaunchActions implements Function0<Object> {
    public final int variant;
    public final Object target;

    public ScreenLaunchActions(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                onboardingActivity.setShowLanguageSheet(false);
                // The sheet flag is cleared before permissions are requested, so the request runs
                // with the sheet already marked closed.
                onboardingActivity.requestMediaPermissions();
                return Unit.INSTANCE;
            case 1:
                Activity context = (Activity) this.target;
                // The Intent is built against the activity that findActivity returns, while
                // startActivity is called on the target itself.
                Activity activity = ActivityUtils.findActivity(context);
                context.startActivity(new Intent(activity, SdkTestActivity.class));
                return Unit.INSTANCE;
            case 2:
                // Cases 2 and 3 return whatever the static helper returns rather than Unit, so
                // callers of this Function0 may receive a non-Unit value.
                return com.inmobi.media.U_2.b((com.inmobi.media.U_2) this.target);
            case 3:
                return Yc_2.b((Yc_2) this.target);
            case 4:
                SpeakerCleanActivity speakerCleanActivity = (SpeakerCleanActivity) this.target;
                speakerCleanActivity.getClass();
                // The composable lambda is created with tracking enabled and an
                // ActivityContentDispatcher of variant 1 as its body; passing null leaves the
                // content's parent composition unset.
                ComponentActivityKt.setContent(speakerCleanActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(286330325, true, new ActivityContentDispatcher(speakerCleanActivity, 1)));
                return Unit.INSTANCE;
            case 5:
                ((Function1<Object, Object>) this.target).invoke(Integer.valueOf(880));
                return Unit.INSTANCE;
            case 7:
                ((NavigationAction) this.target).invoke();
                return Unit.INSTANCE;
            case 8:
                ((Function0<?>) this.target).invoke();
                return Unit.INSTANCE;
            case 9:
                ((MutableState<Boolean>) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                MelreTraActivity melreTraActivity = (MelreTraActivity) this.target;
                melreTraActivity.getClass();
                ComponentActivityKt.setContent(melreTraActivity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1878552919, true, new ActivityContentDispatcher(melreTraActivity, 3)));
                return Unit.INSTANCE;
            // Any other variant ends up here, so the target must then be a MusicPlayerActivity.
            default:
                MusicPlayerActivity activity2 = (MusicPlayerActivity) this.target;
                // The interstitial flag is cleared first, and then the stored ad callback runs at
                // most once, because it is set to null afterwards. A second invocation finds null
                // and only clears the flag again.
                activity2.getInterstitialVisible().setValue(Boolean.FALSE);
                Function0<Unit> floatingWidgetCallback = activity2.getAdCallback();
                if (floatingWidgetCallback != null) {
                    floatingWidgetCallback.invoke();
                }
                activity2.setAdCallback(null);
                return Unit.INSTANCE;
        }
    }
}
