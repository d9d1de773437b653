package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsSpec extends AbstractEntry {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return MobileAds.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String displayName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase createNode() {
        return new GoogleMobileAdsAdapter(StringFog.decrypt("", ""));
    }
}
