package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class AdConfig4 {
    public String name;
    public String type;
    public String format;
    public String description;
    public boolean enabled;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdConfig4(JSONObject obj) {

        if (obj != null) {
            name = obj.optString(StringFog.decrypt("", ""));
            type = obj.optString(StringFog.decrypt("", ""));
            format = obj.optString(StringFog.decrypt("", ""));
            description = obj.optString(StringFog.decrypt("", ""));
            enabled = obj.optBoolean(StringFog.decrypt("", ""));
        }
    }
}
