package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoyAdapter extends AbstractEntry {

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getType() {
        return Tapjoy.class;
    }

    @Override
    public final AdapterBase createNode() {
        return new PlacementSource(StringFog.decrypt("", ""));
    }

}
