/*
 * Zero-argument callback whose behaviour kind selects. Kind 0 hides a promo by setting a boolean
 * state to false, logs an install-click event and opens another app's store listing. If that
 * launch throws, it opens the store web page instead. Any other kind wraps state in a
 * DelegatingAction tagged 1 and hands it to the function held in owner. Every path returns Unit.
 */
package app.ads2;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.brisania.earphonemodeoffon.feature.videoplayer.VideoPlayerActivity;

import app.premium.callbacks.DelegatingAction;

import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPlayerInstallAction implements Function0<Object> {
    /**
     * 0 selects the install path, with owner as the activity and state as a MutableState. Any
     * other value reads owner as a one-argument function and state as a callback.
     */
    public final int kind;

    public final Object owner;
    public final Object state;
    public VideoPlayerInstallAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(Boolean.FALSE);
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.owner;
                videoPlayerActivity.getAnalyticsHelper().logEvent("video_player_promo_install_clicked", MapsKt.emptyMap());
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.mediaplayer"));
                    // FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    videoPlayerActivity.startActivity(intent);
                } catch (Exception unused) {
                    // No store app available: open the store web page instead
                    videoPlayerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.mediaplayer")));
                }
                return Unit.INSTANCE;
            default:
                ((Function1<Object, Object>) this.owner).invoke(new DelegatingAction((Function0<Object>) this.state, 1));
                return Unit.INSTANCE;
        }
    }
}
