/*
 * Builds SCAR loaders for banner, interstitial and rewarded ads and posts a Runnable for each
 * through ComposeUtils.post. Every load method first builds its loader from the context, the
 * request, adConfig and the inherited handler cast to d_2, and then attaches a listener that wraps
 * the caller's handler and the loader. Interstitial and rewarded tasks load with an inner listener
 * that, on success, stores the loader in the inherited loadedAds map under the request's ad unit
 * id. The banner task passes a null listener, so this class adds no banner loader to loadedAds.
 */
package app.ads.scar;

import scarloaders.BannerAdListener;
import scarloaders.BannerAdLoader;
import scarloaders.InterstitialAdListener;
import scarloaders.InterstitialAdLoader;
import scarloaders.RewardedAdListener;
import scarloaders.RewardedAdLoader;

import compose.ComposeUtils;

import adapters.AdAdapterBase;

import adconfig.AdConfig;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import admodel.AdData;
import admodel.AdLoadListener;

import java.util.concurrent.ConcurrentHashMap;

public final class ScarAdManager extends AdAdapterBase {
    /**
     * Read by each load method at call time and handed to the new loader, so it must be assigned
     * before the first load.
     */
    public AdConfig adConfig;

    /**
     * Keeps the loader and its request together so the completion listener can file the loader
     * under the request's ad unit id.
     */
    public final class InterstitialLoadTask implements Runnable {
        public final InterstitialAdLoader adLoader;
        public final AdData request;

        public final class InterstitialLoadedListener implements AdLoadListener {
            /**
             * ConcurrentHashMap.put replaces any loader already stored for the same ad unit id, so
             * the latest successful load for an id wins.
             */
            @Override
            public final void onAdLoaded() {
                ((ConcurrentHashMap) ScarAdManager.this.loadedAds).put(request.adUnitId, adLoader);
            }

            public InterstitialLoadedListener() {
            }
        }

        public InterstitialLoadTask(InterstitialAdLoader interstitialAdLoader, AdData adData) {
            this.adLoader = interstitialAdLoader;
            this.request = adData;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Each run builds a new listener bound to this task's loader and request.
            this.adLoader.load(new InterstitialLoadedListener());
        }
    }

    /**
     * Rewarded counterpart of InterstitialLoadTask, with the same keying by the request's ad unit
     * id.
     */
    public final class RewardedLoadTask implements Runnable {
        public final RewardedAdLoader adLoader;
        public final AdData request;

        public final class RewardedLoadedListener implements AdLoadListener {
            /**
             * Stores the rewarded loader under the ad unit id, replacing an earlier entry for that
             * id.
             */
            @Override
            public final void onAdLoaded() {
                ((ConcurrentHashMap) ScarAdManager.this.loadedAds).put(request.adUnitId, adLoader);
            }

            public RewardedLoadedListener() {
            }
        }

        public RewardedLoadTask(RewardedAdLoader rewardedAdLoader, AdData adData) {
            this.adLoader = rewardedAdLoader;
            this.request = adData;
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.adLoader.load(new RewardedLoadedListener());
        }
    }

    /**
     * The handler is kept by the base class and cast back to d_2 each time a loader is built.
     */
    public ScarAdManager(d_2 adHandler) {
        super(adHandler);
    }

    @Override
    public final void loadBannerAd(Context context, BannerView bannerView, AdData adData, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        BannerAdLoader bannerAdLoader = new BannerAdLoader(context, adData, this.adConfig, (d_2) this.adHandler, 0);
        // View, size, a new AdView and the listener are all assigned before the task is created,
        // so the task itself only has to call load.
        bannerAdLoader.bannerView = bannerView;
        bannerAdLoader.width = width;
        bannerAdLoader.height = height;
        bannerAdLoader.adView = new AdView(context);
        bannerAdLoader.listener = new BannerAdListener(scarBannerAdHandler, bannerAdLoader);
        // The banner path hands over no AdData, since its task never records the loader.
        ComposeUtils.post(new BannerLoadTask(bannerAdLoader));
    }

    @Override
    public final void loadInterstitialAd(Context context, AdData adData, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context, adData, this.adConfig, (d_2) this.adHandler, 0);
        interstitialAdLoader.listener = new InterstitialAdListener(scarInterstitialAdHandler, interstitialAdLoader);
        // The task also carries adData so that its completion listener can key the loader by
        // adData.adUnitId.
        ComposeUtils.post(new InterstitialLoadTask(interstitialAdLoader, adData));
    }

    @Override
    public final void loadRewardedAd(Context context, AdData adData, ScarRewardedAdHandler scarRewardedAdHandler) {
        RewardedAdLoader rewardedAdLoader = new RewardedAdLoader(context, adData, this.adConfig, (d_2) this.adHandler, 0);
        rewardedAdLoader.listener = new RewardedAdListener(scarRewardedAdHandler, rewardedAdLoader);
        // As with interstitials, a successful load leaves the loader in loadedAds under this
        // request's ad unit id.
        ComposeUtils.post(new RewardedLoadTask(rewardedAdLoader, adData));
    }
}
