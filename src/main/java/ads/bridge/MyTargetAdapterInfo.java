package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetAdapterInfo extends AbstractEntry {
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
        return MyTargetManager.class;
    }

    @Override
    public final AdapterBase createNode() {
        return new MyTargetAdapter(StringFog.decrypt("", ""));
    }
}
