package ads.bridge;

import com.applovin.sdk.AppLovinSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AppLovinAdapter extends AbstractEntry {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return AppLovinSdk.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase createNode() {
        return new AdTypeSource2(StringFog.decrypt("", ""));
    }
}
