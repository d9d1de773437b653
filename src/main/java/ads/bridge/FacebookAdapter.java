package ads.bridge;

import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class FacebookAdapter extends AdapterBase {

    public static final String handlerKeyOne;
    public static final String handlerKeyTwo;
    public static final String handlerKeyThree;
    public static final String handlerKeyFour;
    public static final String handlerKeyFive;
    public static final String handlerKeySix;
    public static final String handlerKeySeven;
    public static final String handlerKeyEight;
    public static final String handlerKeyNine;
    public static final String adKey;
    public static final String adAdapterKey;
    public static final String adErrorKey;
    public static final String adListenerKey;
    public static final String adViewAltKey;
    public static final String adViewKey;
    public static final String placementTypeKey;
    public static final String displayControllerKey;
    public static final String audienceActivityAltKey;
    public static final String audienceActivityKey;
    public static final String interstitialListenerKey;
    public static final String interstitialAdKey;
    public static final String rewardedListenerKey;
    public static final String rewardedAdKey;
    public static final String dynamicLoaderKey;
    public static final String nativeAdBaseKey;
    public static final String nativeBannerKey;
    public static final String nativeAdKey;
    public static final String nativeAdViewKey;
    public static final String nativeAdListenerKey;
    public static final String progressViewKey;
    public static final String hookKey;
    public static final String classNameKey;

    static {
        handlerKeyOne = StringFog.decrypt("", "");
        handlerKeyTwo = StringFog.decrypt("", "");
        handlerKeyThree = StringFog.decrypt("", "");
        handlerKeyFour = StringFog.decrypt("", "");
        handlerKeyFive = StringFog.decrypt("", "");
        handlerKeySix = StringFog.decrypt("", "");
        handlerKeySeven = StringFog.decrypt("", "");
        handlerKeyEight = StringFog.decrypt("", "");
        handlerKeyNine = StringFog.decrypt("", "");
        adKey = StringFog.decrypt("", "");
        adAdapterKey = StringFog.decrypt("", "");
        adErrorKey = StringFog.decrypt("", "");
        adListenerKey = StringFog.decrypt("", "");
        adViewAltKey = StringFog.decrypt("", "");
        adViewKey = StringFog.decrypt("", "");
        placementTypeKey = StringFog.decrypt("", "");
        displayControllerKey = StringFog.decrypt("", "");
        audienceActivityAltKey = StringFog.decrypt("", "");
        audienceActivityKey = StringFog.decrypt("", "");
        interstitialListenerKey = StringFog.decrypt("", "");
        interstitialAdKey = StringFog.decrypt("", "");
        rewardedListenerKey = StringFog.decrypt("", "");
        rewardedAdKey = StringFog.decrypt("", "");
        dynamicLoaderKey = StringFog.decrypt("", "");
        nativeAdBaseKey = StringFog.decrypt("", "");
        nativeBannerKey = StringFog.decrypt("", "");
        nativeAdKey = StringFog.decrypt("", "");
        nativeAdViewKey = StringFog.decrypt("", "");
        nativeAdListenerKey = StringFog.decrypt("", "");
        progressViewKey = StringFog.decrypt("", "");
        hookKey = StringFog.decrypt("", "");
        classNameKey = StringFog.decrypt("", "");
    }

    public FacebookAdapter(String adNetwork) {
        super(adNetwork);
    }

    @Override
    public final String computeName() {
        try {
            return (String) ((FieldFinder) LocationRemoteCall.getInstance().requestKey).findFieldByType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable ignored) {
            try {
                return (String) ((FieldFinder) LocationRemoteCall.getInstance().requestKey).findFieldByType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable ignored2) {
                try {
                    return ((FieldPathResolver) LocationRemoteCall.getInstance().requestRequest).findStringField(StringFog.decrypt("", ""), BuildConfig.class, null);
                } catch (Throwable ignored3) {
                    return null;
                }
            }
        }
    }

    @Override
    public final HashMap createHandlers() {
        HashMap handlers = new HashMap();
        ValueExtractor valueExtractor = new ValueExtractor(this, 2);
        handlers.put(handlerKeyOne, valueExtractor);
        AdFieldGetter fieldGetter = new AdFieldGetter(this, 3);
        handlers.put(handlerKeyTwo, fieldGetter);
        FacebookAdListenerSetter listenerSetter = new FacebookAdListenerSetter(this);
        handlers.put(handlerKeyThree, listenerSetter);
        PackageNameResolver2 nameResolver = new PackageNameResolver2(this, 1);
        handlers.put(handlerKeyFour, nameResolver);
        InterstitialListenerAction interstitialAction1 = new InterstitialListenerAction(this, 1);
        handlers.put(handlerKeyFive, interstitialAction1);
        InterstitialListenerAction interstitialAction0 = new InterstitialListenerAction(this, 0);
        handlers.put(handlerKeySix, interstitialAction0);
        ExtractorSwitch extractorSwitch = new ExtractorSwitch(this, 3);
        handlers.put(handlerKeySeven, extractorSwitch);
        PlacementTypeExtractor placementExtractor = new PlacementTypeExtractor(this);
        handlers.put(handlerKeyEight, placementExtractor);
        ResponseFunction responseFunction = new ResponseFunction(this, 2);
        handlers.put(handlerKeyNine, responseFunction);
        return handlers;
    }

    @Override
    public final Class loadClassByName(String className) {
        if (className.equals(classNameKey)) {
            Class loaded = null;
            int intValue = IntConstants.value;
            String targetName = StringFog.decrypt("",
                    "");
            String stringValue = StringConstants.value;
            try {
                loaded = Class.forName(targetName);
            } catch (Throwable ignored) {
            }
            return loaded;
        } else if (className.equals(adKey)) {
            return com.facebook.ads.Ad.class;
        } else if (className.equals(adAdapterKey)) {
            return AdAdapter.class;
        } else if (className.equals(adErrorKey)) {
            return AdError.class;
        } else if (className.equals(adListenerKey)) {
            return AdListener.class;
        } else if (className.equals(adViewAltKey) || className.equals(adViewKey)) {
            return AdView.class;
        } else if (className.equals(placementTypeKey)) {
            return AdPlacementType.class;
        } else if (className.equals(displayControllerKey)) {
            return DisplayAdController.class;
        } else if (className.equals(audienceActivityAltKey) || className.equals(audienceActivityKey)) {
            return AudienceNetworkActivity.class;
        } else if (className.equals(interstitialListenerKey)) {
            return InterstitialAdListener.class;
        } else if (className.equals(interstitialAdKey)) {
            return InterstitialAd.class;
        } else if (className.equals(rewardedListenerKey)) {
            return RewardedVideoAdListener.class;
        } else if (className.equals(rewardedAdKey)) {
            return RewardedVideoAd.class;
        } else if (className.equals(dynamicLoaderKey)) {
            return DynamicLoaderFactory.class;
        } else if (className.equals(nativeAdBaseKey)) {
            return NativeAdBase.class;
        } else if (className.equals(nativeBannerKey)) {
            return NativeBannerAd.class;
        } else if (className.equals(nativeAdKey)) {
            return NativeAd.class;
        } else if (className.equals(nativeAdViewKey)) {
            return NativeAdView.class;
        } else if (className.equals(nativeAdListenerKey)) {
            return NativeAdListener.class;
        } else if (className.equals(progressViewKey)) {
            return CircularProgressView.class;
        } else if (className.equals(hookKey)) {
            return FacebookHook.class;
        } else {
            return null;
        }
    }

}
