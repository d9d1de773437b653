package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.vungle.warren.VungleApiClient;

public final class VungleApiAdapter extends AdapterBase2 {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getAdapterClass() {
        return VungleApiClient.class;
    }

    @Override
    public final AdapterBase createLoader() {
        return new SettingsViewModel(StringFog.decrypt("", ""));
    }

    public VungleApiAdapter(int i) {
        super(i);
    }
}
