package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class CreativeTypeResolver implements MethodInvoker {
    public final AdHolder3 source;

    public CreativeTypeResolver(AdHolder3 source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        String type = (String) args.get(0);
        // maps the creative type name to the matching InMobi constant
        int index = 0;
        int hashCode = type.hashCode();
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                if (hashCode != 235669401
                        || !type.equals(StringFog.decrypt("", ""))) {
                    index = -1;
                }
            } else if (type.equals(StringFog.decrypt("", ""))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (type.equals(StringFog.decrypt("", ""))) {
            index = 2;
        } else {
            index = -1;
        }
        return index != 0
                ? index != 1 ? index != 2 ? null : AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY
                : AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO
                : AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }
}
