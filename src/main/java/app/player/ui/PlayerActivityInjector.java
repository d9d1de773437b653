/*
 * Injects the player activity once, when its context becomes available, through the component
 * returned by generatedComponent().
 */
package app.player.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.Hilt_PlayerActivity;
import com.brisania.earphonemodeoffon.feature.videoplayer.ui.player.PlayerActivity;

public final class PlayerActivityInjector implements OnContextAvailableListener {
    public final Hilt_PlayerActivity activity;

    public PlayerActivityInjector(Hilt_PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PlayerActivity playerActivity = this.activity;
        // The injected flag turns repeat callbacks into no-ops. It is set before injection, so a
        // later callback does not retry an injection that failed.
        if (!playerActivity.injected) {
            playerActivity.injected = true;
            ((PlayerLauncher) playerActivity.generatedComponent()).injectPlayerActivity((PlayerActivity) playerActivity);
        }
    }
}
