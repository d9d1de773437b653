/*
 * Dispatches five no-argument actions on a kind code, casting the shared target for each case.
 * Kind 0 logs a support click, launches the contactSupport coroutine and then tries to open an
 * email composer. Kinds 1 to 4 call d_2.b, pass false to a Function1, finish the Activity found
 * from a Context, or run a Function0.
 */
package app.premium.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.analytics.AdEventTracker;
import app.settings2.ContactSupportCoroutineKt;
import app.settings2.MainViewModel;
import app.update.ActivityUtils;

import com.inmobi.media.d_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SupportActionHandler implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SupportActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) target;
                AdEventTracker adEventTracker = mainViewModel.getAnalytics();
                adEventTracker.logEvent("settings_contact_support_clicked", MapsKt.emptyMap());
                // The coroutine is launched and not awaited, so the email Intent below is started
                // without waiting for contactSupport.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ContactSupportCoroutineKt.contactSupport(mainViewModel, continuation));
                // Any exception from building or starting the Intent is caught and logged instead
                // of crashing, such as ActivityNotFoundException when no app handles mailto.
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@apps.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Earphone Mode Off Support");
                    // The body lists the app version, the device model and the Android release on
                    // three lines joined by newline characters.
                    intent.putExtra("android.intent.extra.TEXT", "App Version: " + mainViewModel.getVersionName() + "\nDevice: " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the Intent is started from
                    // getAppContext rather than from an Activity, so there is no activity task to
                    // join.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainViewModel.getAppContext().startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message == null) {
                        // A null message is logged as unknown, so the error parameter always has a
                        // value.
                        message = "unknown";
                    }
                    adEventTracker.logEvent("settings_contact_support_failed", MapsKt.mapOf(new Pair<>("error", message)));
                }
                return Unit.INSTANCE;
            case 1:
                // This case returns whatever d_2.b returns instead of Unit.
                return d_2.b((Function0<?>) target);
            case 2:
                ((Function1<Object, ?>) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // findActivity resolves an Activity from the given Context, and finish then closes
                // that activity.
                ActivityUtils.findActivity((Context) target).finish();
                return Unit.INSTANCE;
            default:
                // A command of the music player, handed over as a no-argument function.
                ((Function0<?>) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
