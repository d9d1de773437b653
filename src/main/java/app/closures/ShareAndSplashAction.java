/*
 * Performs one of five actions on a captured target, chosen by kind: running a callback, sharing
 * the app from the settings view model, calling one of two library static methods, or installing a
 * splash activity's Compose content. Case 1 logs a click event, starts a coroutine in the view
 * model's scope that calls shareApp, then builds and starts a share chooser itself, logging any
 * failure of that last step.
 */
package app.closures;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelKt;

import com.inmobi.media.Lc_2;
import com.inmobi.media.Zc_2;
import com.inmobi.media.so;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;

import app.settings2.MainViewModel;
import app.settings2.ShareAppCoroutineKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.compose.ActivityContentLambda;

public final class ShareAndSplashAction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ShareAndSplashAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                ((Function0<?>)target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                MainViewModel viewModel = (MainViewModel)target;
                // The context and analytics tracker come from the view model before any work
                // starts, so the catch block below logs through the same tracker.
                Context context = viewModel.getAppContext();
                java.util.Map<String, Object> emptyParams = MapsKt.emptyMap();
                app.analytics.AdEventTracker analytics = viewModel.getAnalytics();
                analytics.logEvent("settings_share_app_clicked", emptyParams);
                // launch returns at once. shareApp runs on the view model's scope and is cancelled
                // with it, separately from the intent code that follows.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareAppCoroutineKt.shareApp(viewModel, continuation));
                try {
                    // The share text appends the package name from the view model's context to a
                    // store listing address, so it follows whichever package is installed.
                    Object shareIntent = new Intent("android.intent.action.SEND");
                    ((Intent)shareIntent).setType("text/plain");
                    ((Intent)shareIntent).putExtra("android.intent.extra.SUBJECT", "Earphone Mode Off");
                    ((Intent)shareIntent).putExtra("android.intent.extra.TEXT", "Check out Earphone Mode Off app! https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    ((Intent)shareIntent).addFlags(0x10000000);
                    // Building or starting the chooser may throw. Any exception is caught below
                    // rather than reaching the caller.
                    context.startActivity(Intent.createChooser(((Intent)shareIntent), "Share via").addFlags(0x10000000));
                }
                catch(Exception error) {
                    String message = error.getMessage();
                    // A null exception message is logged as "unknown", so the error parameter
                    // always holds a string.
                    if(message == null) {
                        message = "unknown";
                    }

                    analytics.logEvent("settings_share_failed", MapsKt.mapOf(new Pair<>("error", message)));
                }

                return Unit.INSTANCE;
            }
            case 2: {
                return Lc_2.a(((Zc_2)target));
            }
            case 3: {
                return so.b(((so)target));
            }
            default: {
                // Any kind above 3 or below 0 treats the target as a SplashActivity.
                SplashActivity activity = (SplashActivity)target;
                // getClass() throws NullPointerException here if the target is null, before
                // setContent is reached.
                activity.getClass();
                ActivityContentLambda content = new ActivityContentLambda(activity, 0);
                // setContent receives no parent composition and a tracked composable lambda with a
                // fixed key. The lambda wraps ActivityContentLambda, built from the activity and
                // 0.
                ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1069904693, true, content));
                return Unit.INSTANCE;
            }
        }
    }
}
