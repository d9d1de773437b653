package onboarding;

import ads.bridge.ProviderDelegate;

import android.app.Activity;
import android.content.Intent;

import com.inmobi.media.Yc_2;
import com.brisania.earphonemodeoffon.feature.melretra.MelreTraActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.albedor.SpeakerCleanActivity;
import com.galtafen.core.analytics.sample.SdkTestActivity;
import app.premium.ui.ActivityContentDispatcher;
import floating.FloatingWidgetCallback;
import app.update.ActivityUtils;
import runtime.MutableState;
import lambdas.ComposableLambda;
import contenthost.ComposeContentHost;
import core.Unit;
import videos.LocalMediaProvider;
import videos.VideoPagingSource;
import functions.NoArgAction;
import functions.OneArgAction;

/**
 * Same variant-and-target pattern: every invoke runs one branch, and the variant decides which
 * cast is used on the target.
 */
public final class ScreenLaunchActions implements NoArgAction {
    public final int variant;
    public final Object target;

    public ScreenLaunchActions(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.target;
                int i = OnboardingActivity.DEFAULT_VALUE;
                onboardingActivity.setShowLanguageSheet(false);
                // The sheet is closed first, then permissions are requested, so the request is not
                // shown on top of the sheet.
                onboardingActivity.requestMediaPermissions();
                return Unit.INSTANCE;
            case 1:
                Activity context = (Activity) this.target;
                // The intent is built from the unwrapped activity, while the start call goes
                // through the original context.
                Activity activity = ActivityUtils.unwrapActivity(context);
                context.startActivity(new Intent(activity, SdkTestActivity.class));
                return Unit.INSTANCE;
            case 2:
                return com.inmobi.media.U_2.b((com.inmobi.media.U_2) this.target);
            case 3:
                return Yc_2.b((Yc_2) this.target);
            case 4:
                int i2 = SpeakerCleanActivity.DEFAULT_VALUE;
                SpeakerCleanActivity speakerCleanActivity = (SpeakerCleanActivity) this.target;
                // Throws NullPointerException early if the target is null, before content is set.
                speakerCleanActivity.getClass();
                // The key and dispatcher variant 1 are fixed for this screen; changing them
                // changes which content the dispatcher draws.
                ComposeContentHost.setContent(speakerCleanActivity, new ComposableLambda(286330325, new ActivityContentDispatcher(speakerCleanActivity, 1), true));
                return Unit.INSTANCE;
            case 5:
                ((OneArgAction) this.target).invoke(Integer.valueOf(880));
                return Unit.INSTANCE;
            case 6:
                // The delegate's provider must be a LocalMediaProvider, or the cast fails; each
                // invoke makes a new paging source.
                return new VideoPagingSource((LocalMediaProvider) ((ProviderDelegate) this.target).provider);
            case 7:
                ((PendingAction) this.target).invoke();
                return Unit.INSTANCE;
            case 8:
                ((NoArgAction) this.target).invoke();
                return Unit.INSTANCE;
            case 9:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                int i3 = MelreTraActivity.defaultCode;
                MelreTraActivity melreTraActivity = (MelreTraActivity) this.target;
                melreTraActivity.getClass();
                // Uses dispatcher variant 3 and its own key, which sets this screen apart from the
                // speaker-clean content.
                ComposeContentHost.setContent(melreTraActivity, new ComposableLambda(1878552919, new ActivityContentDispatcher(melreTraActivity, 3), true));
                return Unit.INSTANCE;
            // Any variant above 10 ends up here, so the target must then be a MusicPlayerActivity.
            default:
                MusicPlayerActivity activity2 = (MusicPlayerActivity) this.target;
                activity2.interstitialVisible.setValue(Boolean.FALSE);
                FloatingWidgetCallback floatingWidgetCallback = activity2.adCallback;
                if (floatingWidgetCallback != null) {
                    floatingWidgetCallback.invoke();
                }
                // Cleared after the call so the same callback cannot run twice.
                activity2.adCallback = null;
                return Unit.INSTANCE;
        }
    }
}
