package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

/** Adapter entry for Unity Ads: reports the SDK version and maps known class names to SDK classes. */
public final class UnityAdsInfo extends AdapterBase {
    public static final String ACTIVITY_CLASS_NAME = StringFog.decrypt("", "");
    public static final String AD_UNIT_ACTIVITY_NAME = StringFog.decrypt("", "");
    public static final String BANNER_CLASS_NAME = StringFog.decrypt("", "");
    public static final String BANNER_VIEW_NAME = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        String version = UnityAds.getVersion();
        if (version != null) {
            return version.split(StringFog.decrypt("", ""))[0];
        } else {
            return null;
        }
    }

    @Override
    public final HashMap createHandlers() {
        return new HashMap();
    }

    @Override
    public final Class loadClassByName(String name) {
        int hash = name.hashCode();
        Class clazz = null;
        switch (hash) {
            case 252148886:
                if (name.equals(ACTIVITY_CLASS_NAME)) {
                    clazz = AdUnitActivity.class;
                }
                break;
            case 961844241:
                if (name.equals(BANNER_CLASS_NAME)) {
                    clazz = BannerView.class;
                }
                break;
            case 1067215379:
                if (name.equals(BANNER_VIEW_NAME)) {
                    clazz = BannerView.class;
                }
                break;
            case 1531208100:
                if (name.equals(AD_UNIT_ACTIVITY_NAME)) {
                    clazz = AdUnitActivity.class;
                }
                break;
        }
        return clazz;
    }

    public UnityAdsInfo(String name) {
        super(name);
    }
}
