package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants3 {
    public static final String KEY_NAME;

    static {
        KEY_NAME = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
