package app.player.ui;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

/**
 * Performs injection for the given player activity; the activity's generatedComponent() is cast
 * to this type, so the component must implement it.
 */
public interface PlayerLauncher {
    void injectPlayerActivity(PlayerActivity activity);
}
