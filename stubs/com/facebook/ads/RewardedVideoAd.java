// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.RewardedVideoAd: every load answers "No Fill" through onError, so nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class RewardedVideoAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public void destroy() { destroyed = true; }

    @Override
    public boolean isAdInvalidated() { return destroyed; }

    public boolean isAdLoaded() { return false; }

    @Override
    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    /** Answers on the main thread, as the SDK does: no ad is served here. */
    public void loadAd(RewardedVideoLoadAdConfig config) {
        RewardedVideoAdListener listener = ((Config) config).listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    @Override
    public RewardedVideoAdLoadConfigBuilder buildLoadAdConfig() {
        return new Config();
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() { return false; }

    public interface RewardedVideoLoadAdConfig extends LoadAdConfig {
    }

    public interface RewardedVideoAdLoadConfigBuilder extends LoadConfigBuilder {
        RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener);

        @Override
        RewardedVideoLoadAdConfig build();
    }

    private static final class Config implements RewardedVideoAdLoadConfigBuilder, RewardedVideoLoadAdConfig {
        @Nullable private RewardedVideoAdListener listener;

        @Override
        public RewardedVideoAdLoadConfigBuilder withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public RewardedVideoLoadAdConfig build() { return this; }
    }
}
