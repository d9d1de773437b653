package ads.bridge;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;

import java.util.ArrayList;

public final class VastScenarioProvider implements MethodInvoker {

    public final AdResponseHolder wrapped;

    public VastScenarioProvider(AdResponseHolder wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate delegate) {
        AdResponseHolder provider = wrapped;
        VastMediaFileScenario scenario = (VastMediaFileScenario) args.get(0x00);
        provider.getClass();
        return scenario.vastScenarioCreativeData;
    }
}
