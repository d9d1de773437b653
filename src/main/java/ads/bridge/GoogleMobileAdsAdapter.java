package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class GoogleMobileAdsAdapter extends AdapterBase {

    public static final String handlerKeyOne = StringFog.decrypt("", "");
    public static final String handlerKeyTwo = StringFog.decrypt("", "");
    public static final String handlerKeyThree = StringFog.decrypt("", "");
    public static final String handlerKeyFour = StringFog.decrypt("", "");
    public static final String handlerKeyFive = StringFog.decrypt("", "");
    public static final String handlerKeySix = StringFog.decrypt("", "");
    public static final String handlerKeySeven = StringFog.decrypt("", "");
    public static final String handlerKeyEight = StringFog.decrypt("", "");
    public static final String handlerKeyNine = StringFog.decrypt("", "");
    public static final String handlerKeyTen = StringFog.decrypt("", "");
    public static final String handlerKeyEleven = StringFog.decrypt("", "");
    public static final String handlerKeyTwelve = StringFog.decrypt("", "");
    public static final String adActivityKey = StringFog.decrypt("", "");
    public static final String appOpenAdKey = StringFog.decrypt("", "");
    public static final String appOpenCallbackKey = StringFog.decrypt("", "");
    public static final String adActivityAltKey = StringFog.decrypt("", "");
    public static final String mobileAdsKey = StringFog.decrypt("", "");
    public static final String adSizeKey = StringFog.decrypt("", "");
    public static final String adViewKey = StringFog.decrypt("", "");
    public static final String adViewAltKey = StringFog.decrypt("", "");
    public static final String bannerAdKey = StringFog.decrypt("", "");
    public static final String bannerCallbackKey = StringFog.decrypt("", "");
    public static final String bannerRequestKey = StringFog.decrypt("", "");
    public static final String adLoadCallbackKey = StringFog.decrypt("", "");
    public static final String adRequestKey = StringFog.decrypt("", "");
    public static final String fullScreenErrorKey = StringFog.decrypt("", "");

    static {
        // The decrypted value is not kept
        StringFog.decrypt("", "");
    }

    public static final String requestConfigurationKey = StringFog.decrypt("", "");
    public static final String initializationConfigKey = StringFog.decrypt("", "");
    public static final String interstitialAdKey = StringFog.decrypt("", "");
    public static final String interstitialCallbackKey = StringFog.decrypt("", "");
    public static final String rewardListenerKey = StringFog.decrypt("", "");
    public static final String rewardedAdKey = StringFog.decrypt("", "");
    public static final String rewardedCallbackKey = StringFog.decrypt("", "");
    public static final String rewardedInterstitialKey = StringFog.decrypt("", "");
    public static final String rewardedInterstitialCallbackKey = StringFog.decrypt("", "");

    public GoogleMobileAdsAdapter(final String str) {
        super(str);
    }

    @Override
    public final Class loadClassByName(final String str) {
        if (str.equals(GoogleMobileAdsAdapter.adActivityKey) || str.equals(GoogleMobileAdsAdapter.adActivityAltKey)) {
            return AdActivity.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.mobileAdsKey)) {
            return MobileAds.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.appOpenAdKey)) {
            return AppOpenAd.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.appOpenCallbackKey)) {
            return AppOpenAdEventCallback.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.adSizeKey)) {
            return AdSize.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.adViewKey) || str.equals(GoogleMobileAdsAdapter.adViewAltKey)) {
            return AdView.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.bannerAdKey)) {
            return BannerAd.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.bannerCallbackKey)) {
            return BannerAdEventCallback.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.bannerRequestKey)) {
            return BannerAdRequest.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.adLoadCallbackKey)) {
            return AdLoadCallback.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.adRequestKey)) {
            return AdRequest.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.fullScreenErrorKey)) {
            return FullScreenContentError.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.requestConfigurationKey)) {
            return RequestConfiguration.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.initializationConfigKey)) {
            return InitializationConfig.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.interstitialAdKey)) {
            return InterstitialAd.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.interstitialCallbackKey)) {
            return InterstitialAdEventCallback.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.rewardListenerKey)) {
            return OnUserEarnedRewardListener.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.rewardedAdKey)) {
            return RewardedAd.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.rewardedCallbackKey)) {
            return RewardedAdEventCallback.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.rewardedInterstitialKey)) {
            return RewardedInterstitialAd.class;
        }
        if (str.equals(GoogleMobileAdsAdapter.rewardedInterstitialCallbackKey)) {
            return RewardedInterstitialAdEventCallback.class;
        }
        return null;
    }

    @Override
    public final String computeName() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public final HashMap createHandlers() {
        final HashMap hashMap = new HashMap<>();
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyOne, new BannerAdGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyTwo, new BannerSizeProvider(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyThree, new RewardedAdMetadataGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyFour, new RewardItemGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyFive, new RewardedAdMetadataAction(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeySix, new RewardItemProvider(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeySeven, new InterstitialAdGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyEight, new RewardedAdResponseGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyNine, new RewardedInterstitialInfoReader(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyTen, new ResponseIdGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyEleven, new LoadedSourceInfoGetter(this));
        hashMap.put(GoogleMobileAdsAdapter.handlerKeyTwelve, new AdSourceNameProvider(this));
        return hashMap;
    }
}
