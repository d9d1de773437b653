package ads.bridge;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitCampaignGetter implements MethodInvoker {
    public final AppNodeSource owner;

    public AdUnitCampaignGetter(AppNodeSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(
            ArrayList args,
            ProviderDelegate delegate) {
        AdPayload.AdUnit unit =
                (AdPayload.AdUnit) args.get(0);
        owner.getClass();
        return unit.getCampaign();
    }
}
