package ads.bridge;

import com.fyber.fairbid.internal.Constants;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdTypeParser implements MethodInvoker {

    public final FairBidInitTask owner;

    public AdTypeParser(FairBidInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        FairBidInitTask owner = this.owner;
        String adType = (String) args.get(0);
        owner.getClass();
        char c;
        switch (adType.hashCode()) {
            case -1372958932:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 433141802:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 543046670:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1951953708:
                if (adType.equals(StringFog.decrypt("", ""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return Constants.AdType.UNKNOWN;
            case 1:
                return Constants.AdType.BANNER;
            case 2:
                return Constants.AdType.INTERSTITIAL;
            case 3:
                return Constants.AdType.REWARDED;
            default:
                return null;
        }
    }
}
