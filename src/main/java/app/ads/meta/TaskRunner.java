package app.ads.meta;

import android.util.Log;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.widget.Toolbar;

import app.audio.AudioRouteController;

import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

/**
 * One Runnable covers four jobs. kind decides how target is cast, and any value of 3 or above
 * forces the speaker route.
 */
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
        // The scheduled flag is cleared before loading, so load can schedule another reload if
        // needed.
        manager.reloadScheduled = false;
        manager.load();
    }
    private void notifyInitialization() {
        SdkProperties.e((InitializationListener) this.target);
    }
    private void collapseToolbarActionView() {
        Toolbar.f_2 presenter = ((Toolbar) this.target).L;
        h_2 item;
        // A missing presenter or a missing expanded item leaves the toolbar untouched.
        if (presenter == null) {
            item = null;
        } else {
            item = presenter.b;
        }
        if (item != null) {
            item.collapseActionView();
        }
    }
    private void forceSpeakerRoute() {
        AudioRouteController controller = (AudioRouteController) this.target;
        try {
            // 3 is MODE_IN_COMMUNICATION
            controller.audioManager.setMode(3);
            // The speakerphone is switched on after the mode change. Any exception from either
            // call is only logged, never thrown.
            controller.audioManager.setSpeakerphoneOn(true);
        } catch (Exception e) {
            Log.w("AudioRoutingEngine", "OEM quirk failed (Samsung)");
        }
    }
}
