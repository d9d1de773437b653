package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkConfig {
    public static final String TAG;
    public static AdConfig4 instance;
    public final boolean enabled;
    public final String name;

    static {
        TAG = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public SdkConfig(String str, boolean z) {
        this.name = str;
        this.enabled = z;
    }
}
