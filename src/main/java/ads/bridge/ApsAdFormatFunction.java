package ads.bridge;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

public final class ApsAdFormatFunction implements MethodInvoker {
    public final ApsHolder adapter;

    public ApsAdFormatFunction(final ApsHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate provider_Delegate) {
        ApsAd ad = (ApsAd)list.get(0);
        adapter.getClass();
        return ad.getApsAdFormat();
    }
}
