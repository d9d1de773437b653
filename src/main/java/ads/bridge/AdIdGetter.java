package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class AdIdGetter implements MethodInvoker {
    public final AdResponseHolder holder;

    public AdIdGetter(AdResponseHolder adResponseHolder) {
        this.holder = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate providerDelegate) {
        AdResponseHolder adResponseHolder = this.holder;
        VastScenarioCreativeData vastScenarioCreativeData = (VastScenarioCreativeData) arrayList.get(0);
        adResponseHolder.getClass();
        return vastScenarioCreativeData.adId;
    }
}
