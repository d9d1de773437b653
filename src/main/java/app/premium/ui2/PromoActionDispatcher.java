/*
 * Runs one of three actions chosen by mode against a Context, with a payload whose type depends on
 * the mode. Mode 0 hands a String to ContextCommands.run. Mode 1 sets both a Compose state and the
 * dialogVisible flow of the SwitchActivity's view model to false. Every other mode clears a
 * Compose state, logs an analytics event through the MusicPlayerActivity, and tries to open a
 * store page, falling back to a web page if that attempt throws.
 */
package app.premium.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.brisania.earphonemodeoffon.feature.telmera.SwitchActivity;
import com.brisania.earphonemodeoffon.feature.musicplayer.MusicPlayerActivity;

import androidx.compose.runtime.MutableState;

import commands.ContextCommands;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

// Mode 0 runs a command with a text value, mode 1 hides the switch dialog,
// any other mode hides the music player promo and opens its store page.
public final class PromoActionDispatcher implements Function0<Unit> {
    public final int $mode;
    public final Context $activity;
    public final Object $payload;

    public PromoActionDispatcher(int mode, Context context, Object payload) {
        this.$mode = mode;
        this.$activity = context;
        this.$payload = payload;
    }

    @Override
    public final Unit invoke() {
        Context context = this.$activity;
        Object payload = this.$payload;
        // The payload's type depends on the mode: a String for 0, a MutableState for the others.
        switch (this.$mode) {
            case 0:
                ContextCommands.run(context, (String) payload);
                return Unit.INSTANCE;
            case 1: {
                MutableState<Boolean> showFeatureDialog = (MutableState<Boolean>) payload;
                Boolean hidden = Boolean.FALSE;
                showFeatureDialog.setValue(hidden);
                // In this mode the context must be a SwitchActivity, or the cast throws.
                MutableStateFlow<Boolean> dialogVisible = ((SwitchActivity) context).getViewModel().dialogVisible;
                dialogVisible.setValue(hidden);
                return Unit.INSTANCE;
            }
            default: {
                MutableState<Boolean> showFeatureDialog = (MutableState<Boolean>) payload;
                showFeatureDialog.setValue(Boolean.FALSE);
                // In this mode the context must be a MusicPlayerActivity. The state is cleared
                // before the event is logged and before any page is opened.
                MusicPlayerActivity musicPlayerActivity = (MusicPlayerActivity) context;
                musicPlayerActivity.getAnalyticsHelper().logEvent("music_player_promo_install_clicked", MapsKt.emptyMap());
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.musicplayer"));
                    // The store intent adds FLAG_ACTIVITY_NEW_TASK; the fallback intent below does
                    // not.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    musicPlayerActivity.startActivity(intent);
                    return Unit.INSTANCE;
                } catch (Exception unused) {
                    musicPlayerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.musicplayer")));
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
