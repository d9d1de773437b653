package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.ArrayList;

public final class PackageNameResolver2 implements MethodInvoker {
    public final int kind;
    public final AdapterBase source;

    public PackageNameResolver2(AdapterBase source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        switch (this.kind) {
            case 0: {
                Campaign campaign = (CampaignEx) args.get(0);
                return campaign.getPackageName();
            }
            default:
                return StringFog.decrypt("", "");
        }
    }
}
