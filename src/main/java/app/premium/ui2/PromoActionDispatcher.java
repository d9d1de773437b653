package app.premium.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import commands.ContextCommands;
import common.VoidResult;
import flows.FlowState;
import functions.NoArgAction;
import state.MutableValue;
import values.UnitValue;

// Mode 0 runs a command with a text value, mode 1 hides the switch dialog,
// any other mode hides the music player promo and opens its store page.
public final class PromoActionDispatcher implements NoArgAction {
    public final int $mode;
    public final Context $activity;
    public final Object $payload;

    public PromoActionDispatcher(int mode, Context context, Object payload) {
        this.$mode = mode;
        this.$activity = context;
        this.$payload = payload;
    }

    @Override
    public final Object invoke() {
        Context context = this.$activity;
        Object payload = this.$payload;
        // The payload's type depends on the mode: a String for 0, a MutableValue for the others.
        switch (this.$mode) {
            case 0:
                ContextCommands.run(context, (String) payload);
                return VoidResult.INSTANCE;
            case 1: {
                MutableValue showFeatureDialog = (MutableValue) payload;
                Boolean hidden = Boolean.FALSE;
                showFeatureDialog.setValue(hidden);
                // Mode 1 requires the context to be a SwitchActivity. The dialog is hidden in both
                // the local state and the view model flow.
                FlowState dialogVisible = ((SwitchActivity) context).getViewModel().dialogVisible;
                dialogVisible.updateState(null, hidden);
                return VoidResult.INSTANCE;
            }
            default: {
                MutableValue showFeatureDialog = (MutableValue) payload;
                int i = MusicPlayerActivity.ZERO_VALUE;
                showFeatureDialog.setValue(Boolean.FALSE);
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) context;
                musicPlayerActivity.getAnalyticsHelper().logEvent("music_player_promo_install_clicked", UnitValue.INSTANCE);
                // The store app link is tried first. If starting it throws, the web store page is
                // opened instead.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.musicplayer"));
                    // The value 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(268435456);
                    musicPlayerActivity.startActivity(intent);
                    return VoidResult.INSTANCE;
                } catch (Exception unused) {
                    // Unlike the first intent, this fallback adds no flags and is not wrapped in a
                    // try, so a failure here propagates.
                    musicPlayerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.musicplayer")));
                    return VoidResult.INSTANCE;
                }
            }
        }
    }
}
