package app.premium.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.T_2;

import app.analytics.AdEventTracker;
import app.settings2.ContactSupportCoroutine;
import app.settings2.MainViewModel;
import app.update.ActivityUtils;

import com.inmobi.media.d_2;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import coroutines.CoroutineLauncher;
import base.KeyValuePair;
import base.Unit;
import collections.EventParams;
import collections.UnitValue;
import functions.NoArgAction;
import functions.OneArgAction;
import media.PlayerCommand;

/**
 * No-argument callback dispatched on kind. The target must match the type that each branch casts
 * to.
 */
public final class SupportActionHandler implements NoArgAction {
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
                AdEventTracker adEventTracker = mainViewModel.tracker;
                // The click event and the coroutine fire before the mail intent is attempted, so
                // they are recorded even when no mail app exists.
                adEventTracker.logEvent("settings_contact_support_clicked", UnitValue.INSTANCE);
                CoroutineLauncher.launch(T_2.a(mainViewModel), null, null, new ContactSupportCoroutine(mainViewModel, null), 3);
                try {
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    // The "mailto:" data combined with SENDTO limits the chooser to email apps.
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@apps.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Earphone Mode Off Support");
                    intent.putExtra("android.intent.extra.TEXT", "App Version: " + mainViewModel.appVersion + "\nDevice: " + Build.MODEL + "\nAndroid: " + Build.VERSION.RELEASE);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the view model's context may not be
                    // an activity.
                    intent.addFlags(268435456);
                    mainViewModel.context.startActivity(intent);
                } catch (Exception e) {
                    String message = e.getMessage();
                    if (message == null) {
                        // getMessage() may return null, so "unknown" keeps the error parameter
                        // non-null.
                        message = "unknown";
                    }
                    adEventTracker.logEvent("settings_contact_support_failed", EventParams.of(new KeyValuePair<>("error", message)));
                }
                return Unit.INSTANCE;
            case 1:
                return d_2.b((NoArgAction) target);
            case 2:
                ((OneArgAction) target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // findActivity walks the context to an Activity. This throws if none is found.
                ActivityUtils.findActivity((Context) target).finish();
                return Unit.INSTANCE;
            default:
                PlayerCommand playerCommand = (PlayerCommand) target;
                int zeroValue = MusicPlayerActivity.ZERO_VALUE;
                playerCommand.execute();
                return Unit.INSTANCE;
        }
    }
}
