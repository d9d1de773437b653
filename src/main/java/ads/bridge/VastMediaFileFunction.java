package ads.bridge;

import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class VastMediaFileFunction implements MethodInvoker {
    public final AdResponseHolder holder;

    public VastMediaFileFunction(AdResponseHolder outerObj) {
        this.holder = outerObj;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate argsi) {
        this.holder.getClass();
        return ((VastScenario) args.get(0)).vastMediaFileScenario;
    }
}
