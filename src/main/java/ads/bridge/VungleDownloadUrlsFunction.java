package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class VungleDownloadUrlsFunction implements MethodInvoker {
    public final SettingsViewModel owner;

    public VungleDownloadUrlsFunction(SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(ArrayList list, ProviderDelegate frame) {
        Advertisement ad = (Advertisement) list.get(0);
        owner.getClass();
        return ad.getDownloadableUrls();
    }
}
