package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;

public final class GdtSdkBridge extends AdapterBase {

    public static final String gdtSdkKey = StringFog.decrypt("", "");

    public static final String adActivityKey = StringFog.decrypt("", "");

    public static final String adActivityAltKey = StringFog.decrypt("", "");

    public static final String dialogActivityKey = StringFog.decrypt("", "");

    public static final String dialogActivityAltKey = StringFog.decrypt("", "");

    public static final String landscapeActivityKey = StringFog.decrypt("", "");

    public static final String landscapeActivityAltKey = StringFog.decrypt("", "");

    public static final String portraitActivityKey = StringFog.decrypt("", "");

    public static final String portraitActivityAltKey = StringFog.decrypt("", "");

    public static final String rewardLandscapeKey = StringFog.decrypt("", "");

    public static final String rewardLandscapeAltKey = StringFog.decrypt("", "");

    public static final String rewardPortraitKey = StringFog.decrypt("", "");

    public static final String rewardPortraitAltKey = StringFog.decrypt("", "");

    public static final String interstitialAdKey = StringFog.decrypt("", "");

    public static final String interstitialListenerKey = StringFog.decrypt("", "");

    public static final String rewardVideoAdKey = StringFog.decrypt("", "");

    public static final String rewardVideoAdapterKey = StringFog.decrypt("", "");

    public static final String rewardVideoListenerKey = StringFog.decrypt("", "");

    public static final String loadAdParamsKey = StringFog.decrypt("", "");

    public static final String bannerViewKey = StringFog.decrypt("", "");

    public static final String bannerListenerKey = StringFog.decrypt("", "");

    public static final String adEventKey = StringFog.decrypt("", "");

    public static final String appStatusKey = StringFog.decrypt("", "");

    public static final String actdKey = StringFog.decrypt("", "");

    public static final String liteAbstractAdKey = StringFog.decrypt("", "");

    public static final String adListenerKey = StringFog.decrypt("", "");

    public static final String managerProviderKey = StringFog.decrypt("", "");

    public static final String appStatusProviderKey = StringFog.decrypt("", "");

    public static final String extraInfoFunctionKey = StringFog.decrypt("", "");

    public static final String rewardTypeGetterKey = StringFog.decrypt("", "");

    public static final String providerHandlerKey = StringFog.decrypt("", "");

    public static final String extResolverKey = StringFog.decrypt("", "");

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final HashMap createHandlers() {
        HashMap map = new HashMap();
        GdtManagerProvider managerProvider = new GdtManagerProvider(this);
        map.put(managerProviderKey, managerProvider);
        AppStatusProvider appStatusProvider = new AppStatusProvider(this);
        map.put(appStatusProviderKey, appStatusProvider);
        ExtraInfoFunction extraInfoFunction = new ExtraInfoFunction(this);
        map.put(extraInfoFunctionKey, extraInfoFunction);
        RewardTypeGetter rewardTypeGetter = new RewardTypeGetter(this);
        map.put(rewardTypeGetterKey, rewardTypeGetter);
        ProviderHandler providerHandler = new ProviderHandler(this);
        map.put(providerHandlerKey, providerHandler);
        ExtResolver extResolver = new ExtResolver(this);
        map.put(extResolverKey, extResolver);
        return map;
    }

    @Override
    public final Class loadClassByName(String name) {
        switch (name.hashCode()) {
            case -1950656211:
                if (name.equals(landscapeActivityKey)) return LandscapeADActivity.class;
                break;
            case -1537668511:
                if (name.equals(interstitialAdKey)) return UnifiedInterstitialAD.class;
                break;
            case -1192770783:
                if (name.equals(rewardLandscapeKey)) return RewardvideoLandscapeADActivity.class;
                break;
            case -1125491209:
                if (name.equals(adListenerKey)) return ADListener.class;
                break;
            case -1040623465:
                if (name.equals(dialogActivityKey)) return DialogActivity.class;
                break;
            case -839956733:
                if (name.equals(bannerViewKey)) return UnifiedBannerView.class;
                break;
            case -570955421:
                if (name.equals(rewardVideoListenerKey)) return RewardVideoADListener.class;
                break;
            case -427681737:
                if (name.equals(adEventKey)) return ADEvent.class;
                break;
            case -358530385:
                if (name.equals(loadAdParamsKey)) return LoadAdParams.class;
                break;
            case -311779863:
                if (name.equals(rewardLandscapeAltKey))
                    return RewardvideoLandscapeADActivity.class;
                break;
            case -301299368:
                if (name.equals(rewardVideoAdapterKey))
                    return RewardVideoAD.ADListenerAdapter.class;
                break;
            case -287046183:
                if (name.equals(rewardPortraitKey)) return RewardvideoPortraitADActivity.class;
                break;
            case -207731435:
                if (name.equals(portraitActivityAltKey)) return PortraitADActivity.class;
                break;
            case 2003474:
                if (name.equals(actdKey)) return ACTD.class;
                break;
            case 167349330:
                if (name.equals(adActivityKey)) return ADActivity.class;
                break;
            case 555831221:
                if (name.equals(bannerListenerKey)) return UnifiedBannerADListener.class;
                break;
            case 796884557:
                if (name.equals(portraitActivityKey)) return PortraitADActivity.class;
                break;
            case 814717722:
                if (name.equals(adActivityAltKey)) return ADActivity.class;
                break;
            case 937653587:
                if (name.equals(appStatusKey)) return APPStatus.class;
                break;
            case 1265986405:
                if (name.equals(landscapeActivityAltKey)) return LandscapeADActivity.class;
                break;
            case 1305853839:
                if (name.equals(rewardVideoAdKey)) return RewardVideoAD.class;
                break;
            case 1336889139:
                if (name.equals(liteAbstractAdKey)) return LiteAbstractAD.class;
                break;
            case 1773421109:
                if (name.equals(interstitialListenerKey))
                    return UnifiedInterstitialADListener.class;
                break;
            case 1874129984:
                if (name.equals(gdtSdkKey)) return GDTAdSdk.class;
                break;
            case 1958130193:
                if (name.equals(rewardPortraitAltKey)) return RewardvideoPortraitADActivity.class;
                break;
            case 2111488863:
                if (name.equals(dialogActivityAltKey)) return DialogActivity.class;
                break;
        }
        return null;
    }

    public GdtSdkBridge(String str) {
        super(str);
    }

    @Override
    public final String computeName() {
        return SDKStatus.getIntegrationSDKVersion();
    }
}
