/*
 * Like ScreenLaunchActions, dispatches on variant to one of several no-argument actions on a
 * captured target. These include opening this app's system settings page or a troubleshooting
 * screen, delegating to static helpers, building a LocalMediaProvider, opening a store listing,
 * setting state, calling a callback and finishing a music-player ad. Branches that delegate or
 * build return that result instead of Unit. A target of the wrong type for its variant throws
 * ClassCastException.
 */
package onboarding;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.update.ActivityUtils;
import com.inmobi.media.Yc_2;
import com.inmobi.media.xi;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;
import com.brisania.earphonemodeoffon.feature.onboarding.OnboardingActivity;
import com.brisania.earphonemodeoffon.feature.troubleshooting.TroubleshootingGuideActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import videos.LocalMediaProvider;
import videos.MediaDependencies;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsAndMarketActions implements Function0<Object> {
    public final int variant;
    public final Object target;

    public SettingsAndMarketActions(Object obj, int i) {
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
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts with the package scheme and this app's package name makes the
                // settings screen open on this app's own details.
                intent.setData(Uri.fromParts("package", onboardingActivity.getPackageName(), null));
                onboardingActivity.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Activity context = (Activity) this.target;
                Activity activity = ActivityUtils.findActivity(context);
                context.startActivity(new Intent(activity, TroubleshootingGuideActivity.class));
                return Unit.INSTANCE;
            case 2:
                return com.inmobi.media.U_2.c((com.inmobi.media.U_2) this.target);
            case 3:
                return Yc_2.e((Yc_2) this.target);
            case 4:
                // Here the target is a String rather than an object with state, and the helper's
                // result is returned as it is.
                return xi.m((String) this.target);
            case 5:
                ((Function1<Object, Object>) this.target).invoke(Integer.valueOf(440));
                return Unit.INSTANCE;
            case 6:
                // A new provider is built on each call from the dependencies' application field,
                // so repeated invocations never share an instance.
                return new LocalMediaProvider(((MediaDependencies) this.target).application);
            case 7:
                Context context2 = (Context) this.target;
                try {
                    Uri parse = Uri.parse("market://details?id=com.example.app.beta");
                    // If no activity can handle the first VIEW intent, startActivity throws
                    // ActivityNotFoundException and the catch retries with a web URL. If that
                    // second attempt also fails, the exception escapes invoke.
                    context2.startActivity(new Intent("android.intent.action.VIEW", parse));
                } catch (ActivityNotFoundException e) {
                    // No store app installed; fall back to the web listing.
                    Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app.beta");
                    context2.startActivity(new Intent("android.intent.action.VIEW", parse2));
                }
                return Unit.INSTANCE;
            case 8:
                ((MutableState<Boolean>) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                ((Function0<?>) this.target).invoke();
                return Unit.INSTANCE;
            default:
                MusicPlayerActivity activity2 = (MusicPlayerActivity) this.target;
                // Follows the same order as the ScreenLaunchActions default: hide the
                // interstitial, run the stored callback if one is present, then clear it so it
                // cannot run twice.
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
