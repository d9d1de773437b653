/*
 * Runs one of seven actions, chosen by the selector; each case casts the single target to the type
 * that case needs. Selectors 0 and 3 make static calls. The others reload a rewarded ad, show an
 * end icon, update an overlay flag, call Toolbar.n, or turn on the speakerphone.
 */
package app.actions2;

import androidx.appcompat.widget.Toolbar;

import audio.AudioRouteController;

import overlay.OverlayVisibility;

import app.ads.meta.RewardedAdManager;

import textfield.EndIconController;

public final class ToolbarRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ToolbarRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.inmobi.media.B0_2 injector = (com.inmobi.media.B0_2) target;
                com.inmobi.media.B0_2.a(injector);
                return;
            }
            case 1: {
                RewardedAdManager manager = (RewardedAdManager) target;
                // The scheduled flag is cleared before load is called, so it already reads false
                // while load runs.
                manager.reloadScheduled = false;
                manager.load();
                return;
            }
            case 2:
                ((EndIconController) target).setIconShown(true);
                return;
            case 3: {
                com.mbridge.msdk.config.component.info.provider.subprovider.b_2 provider = (com.mbridge.msdk.config.component.info.provider.subprovider.b_2) target;
                com.mbridge.msdk.config.component.info.provider.subprovider.b_2.a(provider);
                return;
            }
            case 4: {
                OverlayVisibility visibility = (OverlayVisibility) target;
                boolean wasShowing = visibility.showing;
                boolean suppressed = visibility.suppressed;
                // showing stays true only if it was true and suppressed is false. For example,
                // showing true with suppressed true gives false, and showing false always stays
                // false.
                visibility.showing = (!wasShowing || suppressed) ? false : wasShowing;
                return;
            }
            case 5: {
                Toolbar toolbar = (Toolbar) target;
                toolbar.n();
                return;
            }
            default: {
                AudioRouteController controller = (AudioRouteController) target;
                try {
                    // Exceptions from setSpeakerphoneOn are caught and dropped, so they do not
                    // reach the caller of run.
                    controller.audioManager.setSpeakerphoneOn(true);
                } catch (Exception e) {
                    // Suppress exceptions
                }
                return;
            }
        }
    }
}
