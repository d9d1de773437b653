/*
 * Runnable that runs one deferred step on its target, chosen by kind. The steps are two static
 * calls, a stored invocation, an audio route switch to speakerphone, a call of f(false) on a media
 * UI object, or a timeout for a service bind request. Kinds 0 to 4 are matched exactly; 5 and
 * above, and any negative value, take the bind-request timeout branch.
 */
package app.actions2;

import android.media.AudioManager;
import android.util.Log;

import com.inmobi.media.a2_2;

import app.audio.routing.AudioRouteController;
import callbacks.Callbacks;
import messaging.AppServiceConnection;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                a2_2.a((a2_2) this.target);
                return;
            case 1:
                com.inmobi.media.e2_2.a((com.inmobi.media.e2_2) this.target);
                return;
            case 2:
                ((Callbacks.Invocation) this.target).invoke();
                return;
            case 3:
                AudioRouteController audioRouteController = (AudioRouteController) this.target;
                try {
                    AudioManager audioManager = audioRouteController.audioManager;
                    // Mode 0 is MODE_NORMAL. Passing through it first means the switch to
                    // MODE_IN_COMMUNICATION always starts from a known mode, and only then is the
                    // speaker turned on.
                    audioManager.setMode(0);
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    audioManager.setSpeakerphoneOn(true);
                    return;
                } catch (Exception unused) {
                    Log.w("AudioRoutingEngine", "OEM quirk failed (Motorola)");
                    return;
                }
            case 4:
                ((androidx.media3.ui.b_2) this.target).f(false);
                return;
            default:
                AppServiceConnection.BindRequest request = (AppServiceConnection.BindRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                // After logging the intent's action, completes the request's pending result with
                // null.
                request.taskCompletionSource.trySetResult(null);
                return;
        }
    }
}
