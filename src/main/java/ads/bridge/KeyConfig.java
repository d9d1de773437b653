package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyConfig {
    public final String configKeyA = StringFog.decrypt("", "");
    public final String configKeyB = StringFog.decrypt("", "");
    public final String configKeyC = StringFog.decrypt("", "");
    public final String configKeyD = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
