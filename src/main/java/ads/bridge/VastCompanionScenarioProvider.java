package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastCompanionScenarioProvider implements MethodInvoker {
    public final AdResponseHolder owner;

    public VastCompanionScenarioProvider(AdResponseHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList<Object> args, ProviderDelegate delegate) {
        AdResponseHolder owner = this.owner;
        VastScenario scenario = (VastScenario) args.get(0);
        owner.getClass();
        return scenario.vastCompanionScenario;
    }
}
