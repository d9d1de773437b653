package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class VungleCampaignGetter implements MethodInvoker {
    public final SettingsViewModel source;

    public VungleCampaignGetter(SettingsViewModel source) {
        this.source = source;
    }

    @Override
    public final Object invoke(ArrayList args, ProviderDelegate context) {
        Advertisement ad = (Advertisement) args.get(0);
        this.source.getClass();
        return ad.getCampaign();
    }
}
