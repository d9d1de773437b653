// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.NativeAdBase: every load answers "No Fill" through onError.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private boolean destroyed;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() { return placementId; }

    @Override
    public void destroy() { destroyed = true; }

    @Override
    public boolean isAdInvalidated() { return destroyed; }

    public boolean isAdLoaded() { return false; }

    /** No view is ever registered, since no ad is ever delivered. */
    public void unregisterView() {}

    @Override
    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    /** Answers on the main thread, as the SDK does: no ad is served here. */
    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener listener = ((Config) config).listener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    @Override
    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new Config();
    }

    public interface NativeLoadAdConfig extends LoadAdConfig {
    }

    public interface NativeAdLoadConfigBuilder extends LoadConfigBuilder {
        NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener);

        @Override
        NativeLoadAdConfig build();
    }

    private static final class Config implements NativeAdLoadConfigBuilder, NativeLoadAdConfig {
        @Nullable private NativeAdListener listener;

        @Override
        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public NativeLoadAdConfig build() { return this; }
    }
}
