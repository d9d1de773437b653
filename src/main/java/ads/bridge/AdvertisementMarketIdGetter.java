package ads.bridge;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class AdvertisementMarketIdGetter implements MethodInvoker
{
    public final SettingsViewModel owner;

    public AdvertisementMarketIdGetter(final SettingsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList list, final ProviderDelegate providerDelegate) {
        return ((Advertisement) list.get(0)).getAdMarketId();
    }
}
