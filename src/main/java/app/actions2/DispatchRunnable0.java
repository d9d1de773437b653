/*
 * Runnable that picks one of four actions by an integer kind fixed at construction, then casts the
 * stored target to the type that action needs. A kind and target must therefore be created as a
 * matching pair, or run() throws ClassCastException. Kind 0 passes the target to e2_2.f. Kind 1
 * requests the "video_post_roll" ad on a player screen. Kind 2 performs a pending action. Any
 * other value puts audio into communication mode with the speakerphone on.
 */
package app.actions2;

import android.media.AudioManager;
import android.util.Log;

import com.inmobi.media.e2_2;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

import onboarding.KindLambda;

import pending.PendingAction;

import app.audio.routing.AudioRouteController;

public final class DispatchRunnable0 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                e2_2.f((e2_2) obj);
                return;
            case 1:
                PlayerActivity playerActivity = (PlayerActivity) obj;
                // Skips the ad once the activity is finishing or destroyed, so nothing is started
                // on a screen being torn down.
                if (!playerActivity.isFinishing() && !playerActivity.isDestroyed()) {
                    playerActivity.showAdWithPause("video_post_roll", (kotlin.jvm.functions.Function1) new KindLambda(3));
                }
                return;
            case 2:
                ((PendingAction) obj).perform();
                return;
            // Every kind other than 0, 1 and 2 lands here, so an unexpected kind is treated as an
            // audio route controller and cast accordingly.
            default:
                AudioRouteController audioRouteController = (AudioRouteController) obj;
                try {
                    // The mode is set before enabling the speakerphone; any exception from either
                    // call is only logged, leaving routing as it was.
                    audioRouteController.getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
                    audioRouteController.getAudioManager().setSpeakerphoneOn(true);
                    return;
                } catch (Exception e) {
                    // Only this fixed warning text is written; the caught exception itself is not
                    // passed to the log.
                    Log.w("AudioRoutingEngine", "OEM quirk failed (Vivo)");
                    return;
                }
        }
    }
}
