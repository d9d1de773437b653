/*
 * Picks one of five no-argument actions by the kind code stored with the target. Kind 0 logs an
 * analytics event and opens a store developer page through MainViewModel. Kinds 1 and 2 return
 * what d6_2.a and m1.d return. Kind 3 calls SplashActivity.proceedIfReady, and any other kind runs
 * the target as a Function0.
 */
package app.premium.callbacks;

import com.inmobi.media.d6_2;
import com.inmobi.media.m1;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;

import app.settings2.MainViewModel;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class ExternalLinkHandler implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ExternalLinkHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) target;
                // Logging comes first, so the click is recorded even if openUrl then throws.
                mainViewModel.getAnalytics().logEvent("settings_other_apps_clicked", MapsKt.emptyMap());
                mainViewModel.openUrl("https://play.google.com/store/apps/developer?id=ExampleStudio");
                return Unit.INSTANCE;
            case 1:
                return d6_2.a((d6_2) target);
            case 2:
                return m1.d((m1) target);
            case 3:
                SplashActivity.proceedIfReady((SplashActivity) target);
                return Unit.INSTANCE;
            default:
                ((Function0<?>) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
