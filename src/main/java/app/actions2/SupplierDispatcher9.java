/*
 * No-argument action switching on kind over one target. Kinds 0 to 3 return static calls. Kind 4
 * dismisses the premium ad dialog. Kind 5 toggles playback. Any other kind starts device
 * monitoring on an audio route controller: it registers a device callback and refreshes devices
 * while holding the controller's lock, then publishes the route outside it.
 */
package app.actions2;

import android.os.Handler;

import com.inmobi.media.Fj;
import com.inmobi.media.Ie;
import com.inmobi.media.km;
import com.inmobi.media.ob_2;
import com.galtafen.core.monetization.premium.PremiumViewModelV2;

import app.videoplayer.domain.PlayerViewModel;
import base.Unit;
import player.PlaybackController;
import routing.AudioRouteController;
import routing.DeviceCallback;

public final class SupplierDispatcher9 implements functions.NoArgAction {
    public final int kind;
    public final Object target;

    public SupplierDispatcher9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Fj.q((Fj) this.target);
            case 1:
                return Ie.g((Ie) this.target);
            case 2:
                return km.c((km) this.target);
            case 3:
                return ob_2.a((ob_2) this.target);
            case 4:
                ((PremiumViewModelV2) this.target).dismissAdDialog();
                return Unit.INSTANCE;
            case 5:
                PlaybackController player = ((PlayerViewModel) this.target).player;
                // A playing player is paused; any other state calls play.
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                return Unit.INSTANCE;
            default:
                AudioRouteController audioRouteController = (AudioRouteController) this.target;
                synchronized (audioRouteController.lock) {
                    // An inactive controller returns before any callback is registered, and the
                    // route is not published.
                    if (!audioRouteController.active) {
                        return Unit.INSTANCE;
                    }
                    // The new callback is stored on the controller as well as registered,
                    // replacing whatever that field held before.
                    DeviceCallback callback = audioRouteController.callback = new DeviceCallback(audioRouteController);
                    Handler handler = audioRouteController.getHandler();
                    audioRouteController.audioManager.registerAudioDeviceCallback(callback, handler);
                    audioRouteController.refreshDevices();
                }
                // Runs after the lock is released, so publishing never happens while the lock is
                // held.
                audioRouteController.publishRoute();
                return Unit.INSTANCE;
        }
    }
}
