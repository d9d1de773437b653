package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AbstractBridge extends BridgeBase {

    static {

        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AbstractBridge(int i) {
        super(i);
    }
}
