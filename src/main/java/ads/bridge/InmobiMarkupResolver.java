package ads.bridge;

import com.inmobi.ads.AdUnit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class InmobiMarkupResolver implements MethodInvoker {
    public final AdHolder3 adapter;

    public InmobiMarkupResolver(AdHolder3 holder) {
        this.adapter = holder;
    }

    @Override
    public final Object invoke(ArrayList args2, ProviderDelegate ruleInstance) {
        AdHolder3 holder = this.adapter;
        int i = 0;
        String str = (String) args2.get(0);
        holder.getClass();
        int hashCode = str.hashCode();
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                if (hashCode == 1382961856 && str.equals(StringFog.decrypt("", ""))) {
                    i = 2;
                } else {
                    i = -1;
                }
            } else {
                if (str.equals(StringFog.decrypt("", ""))) {
                    i = 1;
                } else {
                    i = -1;
                }
            }
        } else if (!str.equals(StringFog.decrypt("", ""))) {
            i = -1;
        }
        return i != 0 ? i != 1 ? i != 2 ? null : AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN : AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON : AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }
}
