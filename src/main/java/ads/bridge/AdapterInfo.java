package ads.bridge;

import com.facebook.ads.AdSettings;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdapterInfo extends AbstractEntry {
    public final int variant;

    public AdapterInfo(int variant) {
        this.variant = variant;
    }

    @Override
    public final String getName() {
        switch (this.variant) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final Class getType() {
        switch (this.variant) {
            case 0:
                return AdSettings.class;
            default:
                return InMobiSdk.class;
        }
    }

    @Override
    public final String getKey() {
        switch (this.variant) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public final AdapterBase createNode() {
        switch (this.variant) {
            case 0:
                return new FacebookAdapter(StringFog.decrypt("", ""));
            default:
                return new AdHolder3(StringFog.decrypt("", ""));
        }
    }
}
