// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.InterstitialAd: every load answers "No Fill" through onError, so nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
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
    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = ((Config) config).listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    @Override
    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new Config();
    }

    /** Nothing is ever loaded, so there is nothing to show. */
    public boolean show() { return false; }

    public interface InterstitialLoadAdConfig extends LoadAdConfig {
    }

    public interface InterstitialAdLoadConfigBuilder extends LoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        @Override
        InterstitialLoadAdConfig build();
    }

    private static final class Config implements InterstitialAdLoadConfigBuilder, InterstitialLoadAdConfig {
        @Nullable private InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialLoadAdConfig build() { return this; }
    }
}
