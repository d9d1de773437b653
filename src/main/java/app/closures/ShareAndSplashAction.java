package app.closures;

import android.content.Context;
import android.content.Intent;

import com.inmobi.media.Lc_2;
import com.inmobi.media.Zc_2;
import com.inmobi.media.so;
import com.brisania.earphonemodeoffon.feature.splash.SplashActivity;

import settings.SettingsViewModel;
import app.settings2.ShareAppCoroutine;

import app.ui.compose.ActivityContentLambda;

/**
 * Action chosen by kind; target is cast to the type the kind expects.
 */
public final class ShareAndSplashAction implements zc.a_2 {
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
                ((zc.a_2)target).invoke();
                return mc.t_2.a;
            }
            case 1: {
                SettingsViewModel viewModel = (SettingsViewModel)target;
                Context context = viewModel.context;
                nc.w_2 emptyParams = nc.w_2.a;
                // The click is logged and the coroutine is launched before the share attempt, so
                // both happen even if sharing fails.
                app.analytics.AdEventTracker analytics = viewModel.analytics;
                analytics.logEvent("settings_share_app_clicked", emptyParams);
                I.g_2.e(androidx.lifecycle.T_2.a(viewModel), null, null, new ShareAppCoroutine(viewModel, null), 3);
                try {
                    Object shareIntent = new Intent("android.intent.action.SEND");
                    ((Intent)shareIntent).setType("text/plain");
                    ((Intent)shareIntent).putExtra("android.intent.extra.SUBJECT", "Earphone Mode Off");
                    ((Intent)shareIntent).putExtra("android.intent.extra.TEXT", "Check out Earphone Mode Off app! https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    ((Intent)shareIntent).addFlags(0x10000000);
                    // The chooser itself also needs the new-task flag, because it is the activity
                    // started from that context.
                    context.startActivity(Intent.createChooser(((Intent)shareIntent), "Share via").addFlags(0x10000000));
                }
                catch(Exception error) {
                    String message = error.getMessage();
                    if(message == null) {
                        message = "unknown";
                    }

                    analytics.logEvent("settings_share_failed", nc.C_2.n(new mc.k_2<>("error", message)));
                }

                return mc.t_2.a;
            }
            case 2: {
                return Lc_2.a(((Zc_2)target));
            }
            case 3: {
                return so.b(((so)target));
            }
            default: {
                // Reads a static of SplashActivity before the activity is used.
                int defaultFlags = SplashActivity.DEFAULT_FLAGS;
                SplashActivity activity = (SplashActivity)target;
                // Fails fast with NullPointerException if target is null.
                activity.getClass();
                ActivityContentLambda content = new ActivityContentLambda(activity, 0);
                // Sets the composable content of the splash activity.
                e.f_2.a(activity, new k0.a_2(-1069904693, content, true));
                return mc.t_2.a;
            }
        }
    }
}
