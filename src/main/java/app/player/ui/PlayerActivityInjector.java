package app.player.ui;

import androidx.activity.ComponentActivity;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.Hilt_PlayerActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

/**
 * Injects the player activity the first time a context becomes available.
 */
public final class PlayerActivityInjector implements listeners.ContextAvailableListener {
    public final Hilt_PlayerActivity activity;

    public PlayerActivityInjector(Hilt_PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailable(ComponentActivity componentActivity) {
        Hilt_PlayerActivity playerActivity = this.activity;
        // The flag is set before launch, so a repeated or re-entrant callback never injects twice.
        if (!playerActivity.injected) {
            playerActivity.injected = true;
            ((PlayerLauncher) playerActivity.generatedComponent()).launch((PlayerActivity) playerActivity);
        }
    }
}
