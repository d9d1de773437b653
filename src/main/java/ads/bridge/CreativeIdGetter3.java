package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.ArrayList;

public final class CreativeIdGetter3 implements MethodInvoker {
    public final AdResponseHolder owner;

    public CreativeIdGetter3(AdResponseHolder adResponseHolder) {this.owner = adResponseHolder;}

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate target) {
        VastScenarioCreativeData vastScenarioCreativeData = (VastScenarioCreativeData) args.get(0);
        owner.getClass();
        return vastScenarioCreativeData.id;
    }
}
