/*
 * Runs one of four deferred actions, chosen by the integer kind given at construction, on a target
 * object whose type must match that kind or the cast throws. Kind 0 reloads an interstitial
 * manager, kind 1 passes an initialization listener to SdkProperties.e, kind 2 collapses a
 * toolbar's action view, and any other value forces the speaker audio route.
 */
package app.ads.meta;

import android.media.AudioManager;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;

import app.audio.routing.AudioRouteController;

import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                reloadAd();
                return;
            case 1:
                notifyInitialization();
                return;
            case 2:
                collapseToolbarActionView();
                return;
            default:
                forceSpeakerRoute();
                return;
        }
    }
    private void reloadAd() {
        InterstitialAdManager manager = (InterstitialAdManager) this.target;
        // The scheduled-reload flag is reset before load is called, so the marker is already
        // cleared when loading starts.
        manager.reloadScheduled = false;
        manager.load();
    }
    private void notifyInitialization() {
        SdkProperties.e((InitializationListener) this.target);
    }
    private void collapseToolbarActionView() {
        ((Toolbar) this.target).collapseActionView();
    }
    private void forceSpeakerRoute() {
        AudioRouteController controller = (AudioRouteController) this.target;
        // A failure while setting either the communication mode or the speakerphone is caught and
        // only logged as a warning.
        try {
            controller.getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
            controller.getAudioManager().setSpeakerphoneOn(true);
        } catch (Exception e) {
            Log.w("AudioRoutingEngine", "OEM quirk failed (Samsung)");
        }
    }
}
