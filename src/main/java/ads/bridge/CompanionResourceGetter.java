package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

public final class CompanionResourceGetter implements MethodInvoker {

    public final AdResponseHolder owner;

    public CompanionResourceGetter(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate ctx) {
        AdResponseHolder owner = this.owner;
        VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
        owner.getClass();
        return scenario.resourceData;
    }
}
