/*
 * Shows an interstitial for a placement, trying the gms InterstitialAd cached by
 * interstitialManager first and falling back to metaManager's com.facebook.ads ad. It records the
 * show with AdThrottle, logs which source was used through analyticsHelper, and reports the
 * outcome through onResult. When an ad is shown, onResult is wrapped in a Callback or a
 * RewardCallback. When neither source has a ready ad, it reports false at once and starts a
 * reload.
 */
package ads.hybrid;

import android.app.Activity;

import ads.rewarded.InterstitialAdManager;
import ads.rewarded.InterstitialFullScreenCallback;
import ads.rewarded.InterstitialPaidListener;

import analytics.facade.AnalyticsFacade;

import app.analytics.AdEventTracker;

import app.ads.throttle.AdThrottle;

import ads.config.AdUnitProvider;

import android.util.Log;

import callbacks.Callback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowAction implements Function0<Unit> {
    public final HybridAdStrategy owner;
    public final Activity activity;
    public final String placement;
    public final String overridePlacement;
    public final Function1<Boolean, Unit> onResult;

    public InterstitialShowAction(HybridAdStrategy owner, Activity activity, String placement, String overridePlacement, Function1<Boolean, Unit> onResult) {
        this.owner = owner;
        this.activity = activity;
        this.placement = placement;
        this.overridePlacement = overridePlacement;
        this.onResult = onResult;
    }

    @Override
    public final Unit invoke() {
        String placement = this.placement;
        String overridePlacement = this.overridePlacement;
        // The override only changes what AdThrottle.recordAdShown records; ad lookups, preloads
        // and analytics events all use placement.
        String trackingPlacement = overridePlacement == null ? placement : overridePlacement;

        HybridAdStrategy owner = this.owner;
        // Throws NullPointerException right here if owner is null.
        owner.getClass();

        Activity activity = this.activity;
        // Both records happen before any availability check, so they count even when false is
        // reported.
        AdThrottle.recordInterstitialShown(activity);
        AdThrottle.recordAdShown(activity, trackingPlacement);

        InterstitialAdManager interstitialManager = owner.interstitialAdManager;
        boolean isAdmobReady = interstitialManager.isReady(placement);
        Function1<Boolean, Unit> onResult = this.onResult;
        AdEventTracker analytics = owner.analyticsHelper;
        if (isAdmobReady) {
            analytics.logEvent("hybrid_using_admob_interstitial", MapsKt.mapOf(
                    new Pair<>("placement", placement)
            ));

            // onTrackSuccess wraps owner and onResult; it goes to the full-screen callback, or
            // receives false directly when no ad is cached.
            Callback onTrackSuccess = new Callback(1, owner, onResult);

            // The resolved ad unit id is the key into both loadedAds and loadTimes.
            String resolvedAdUnit = interstitialManager.adUnits.getAdUnitId(AdUnitProvider.AdFormat.INTERSTITIAL, placement);
            com.google.android.gms.ads.interstitial.InterstitialAd ad =
                    (com.google.android.gms.ads.interstitial.InterstitialAd) interstitialManager.loadedAds.get(resolvedAdUnit);
            if (ad != null) {
                Long loadTime = (Long) interstitialManager.loadTimes.get(resolvedAdUnit);
                // A missing load time becomes 0.
                long loadTimeMs = loadTime != null ? loadTime.longValue() : 0L;

                // Listeners are set before show so that paid and full-screen events for this show
                // reach interstitialManager.
                ad.setOnPaidEventListener(new InterstitialPaidListener(interstitialManager, placement, ad));
                ad.setFullScreenContentCallback(new InterstitialFullScreenCallback(interstitialManager, resolvedAdUnit, onTrackSuccess, placement, loadTimeMs));
                ad.setImmersiveMode(true);
                ad.show(activity);
            } else {
                // isReady can be true while loadedAds lacks the ad; in that case false is reported
                // and a preload for the same placement starts.
                onTrackSuccess.invoke(Boolean.FALSE);
                interstitialManager.preload(null, placement);
            }
        } else {
            app.ads.meta.InterstitialAdManager metaManager = owner.metaInterstitialAdManager;
            com.facebook.ads.InterstitialAd metaAd = metaManager.interstitialAd;
            // A null ad, an ad not yet loaded and an invalidated ad all count as no ad.
            if ((metaAd == null) || !metaAd.isAdLoaded() || metaAd.isAdInvalidated()) {

                String reason = "failed_".concat("interstitial");
                // Tracking failures are caught and only logged, so onResult still gets false.
                try {
                    if (AnalyticsFacade.initialized) {
                        AnalyticsFacade.trackEvent("ad_watched", reason);
                    }
                } catch (Exception e) {
                    Log.e("BrightpathTracker", new StringBuilder("Track failed: ").append(e.getMessage()).toString());
                }

                analytics.logEvent("hybrid_no_interstitial_available", MapsKt.mapOf(
                        new Pair<>("placement", placement)
                ));

                onResult.invoke(Boolean.FALSE);

                // The reload is requested after onResult has been told false.
                owner.loadAdAsync(null, placement);
            } else {
                analytics.logEvent("hybrid_using_meta_interstitial", MapsKt.mapOf(
                        new Pair<>("placement", placement)
                ));

                RewardCallback onTrackSuccess = new RewardCallback(owner, onResult);

                com.facebook.ads.InterstitialAd readyAd = metaManager.interstitialAd;
                // The ad is checked again before show; if it has stopped being ready, false is
                // reported and metaManager reloads.
                if (readyAd != null && readyAd.isAdLoaded() && !readyAd.isAdInvalidated()) {
                    // The placement and the wrapped callback are stored on metaManager before show
                    // is called.
                    metaManager.placement = placement;
                    metaManager.onResult = onTrackSuccess;
                    readyAd.show();
                } else {
                    onTrackSuccess.invoke(Boolean.FALSE);
                    metaManager.load();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
