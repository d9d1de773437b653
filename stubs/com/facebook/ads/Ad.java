// Stand-in for Meta Audience Network SDK 6.x com.facebook.ads.Ad (only 5.8.0 is served; the code uses the 6.x load-config API).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();

    boolean isAdInvalidated();

    void loadAd();

    LoadConfigBuilder buildLoadAdConfig();

    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
        LoadAdConfig build();
    }
}
