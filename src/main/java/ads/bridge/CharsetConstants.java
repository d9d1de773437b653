package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static final Charset CHARSET;

    static {
        CHARSET = Charset.forName(StringFog.decrypt("", ""));
    }
}
