package ads.bridge;

import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DisplayTypeMapper implements MethodInvoker {
    public final SpotHolder source;

    public DisplayTypeMapper(SpotHolder spotHolder) {
        this.source = spotHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate funcScope) {
        SpotHolder holder = this.source;
        String adType = (String) arrayList.get(0);
        holder.getClass();
        char c = 65535;
        switch (adType.hashCode()) {
            case -2032180703:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 7;
                    break;
                }
                break;
            case -1841345251:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 5;
                    break;
                }
                break;
            case -1372958932:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                    break;
                }
                break;
            case -1201514634:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 6;
                    break;
                }
                break;
            case -77725029:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 1;
                    break;
                }
                break;
            case 73622449:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 2;
                    break;
                }
                break;
            case 543046670:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 4;
                    break;
                }
                break;
            case 1951953708:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 3;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return UnitDisplayType.INTERSTITIAL;
            case 1:
                return UnitDisplayType.LANDSCAPE;
            case 2:
                return UnitDisplayType.MRECT;
            case 3:
                return UnitDisplayType.BANNER;
            case 4:
                return UnitDisplayType.REWARDED;
            case 5:
                return UnitDisplayType.SQUARE;
            case 6:
                return UnitDisplayType.VERTICAL;
            case 7:
                return UnitDisplayType.DEFAULT;
            default:
                return null;
        }
    }
}
