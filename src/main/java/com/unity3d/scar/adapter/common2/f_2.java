/*
 * Contract with one method per ad format, banner, interstitial and rewarded, each receiving a
 * context, ad metadata and the handler for that format; the banner method also takes a BannerView
 * with a width and height.
 */
package com.unity3d.scar.adapter.common2;

import android.content.Context;

import ads.AdMetadata;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface f_2 {
    void a(Context context, BannerView bannerView, AdMetadata metadata, int width, int height, ScarBannerAdHandler scarBannerAdHandler);

    void c(Context context, AdMetadata metadata, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void d(Context context, AdMetadata metadata, ScarRewardedAdHandler scarRewardedAdHandler);
}
