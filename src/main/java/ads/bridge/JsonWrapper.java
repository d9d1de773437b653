package ads.bridge;

import ads.config.ConfigHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonWrapper extends ConfigHolder {
    public static final String stringKey;
    public static final String arrayKey;
    public static final String objectKey;

    static {
        stringKey = StringFog.decrypt("", "");
        arrayKey = StringFog.decrypt("", "");
        objectKey = StringFog.decrypt("", "");
    }

    public final String getStringValue() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optString(stringKey);
    }

    public final JSONObject getJsonObjectValue() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optJSONObject(objectKey);
    }

    public final JSONArray getJsonArrayValue() {
        JSONObject config;
        synchronized (this) {
            config = (JSONObject) this.config;
        }
        return config.optJSONArray(arrayKey);
    }

}
