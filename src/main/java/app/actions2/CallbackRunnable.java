/*
 * Runs one stored action. Selector 0 calls Ha_2.a on the target. Any other selector asks a
 * rewarded interstitial manager to preload, passing null.
 */
package app.actions2;

import com.inmobi.media.Ha_2;

import ads.rewarded.RewardedInterstitialAdManager;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Ha_2.a((Ha_2) this.target);
                return;
            }
            default: {
                RewardedInterstitialAdManager manager = (RewardedInterstitialAdManager) this.target;
                manager.preload(null);
            }
        }
    }
}
