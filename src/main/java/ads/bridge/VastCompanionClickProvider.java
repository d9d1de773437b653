package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class VastCompanionClickProvider implements MethodInvoker {

    public final AdResponseHolder owner;

    public VastCompanionClickProvider(AdResponseHolder adResponseHolder) {
        this.owner = adResponseHolder;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ProviderDelegate callContext) {
        VastCompanionScenario vastCompanionScenario = (VastCompanionScenario) arrayList.get(0);
        owner.getClass();
        return vastCompanionScenario.companionClickThrough;
    }
}
