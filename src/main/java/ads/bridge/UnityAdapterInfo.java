package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.UnityServices;

public final class UnityAdapterInfo extends AbstractEntry {

    @Override
    public final String getName() {
        return StringFog.decrypt("",
                "");
    }

    @Override
    public final Class getType() {
        return UnityServices.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase createNode() {
        return new EventSource(StringFog.decrypt("", ""));
    }
}
