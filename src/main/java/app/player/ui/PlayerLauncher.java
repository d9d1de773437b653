package app.player.ui;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

/**
 * Performs injection for the given player activity.
 */
public interface PlayerLauncher {
    void launch(PlayerActivity activity);
}
