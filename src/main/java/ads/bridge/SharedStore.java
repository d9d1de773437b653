package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import config.ConfigHolder;

import java.util.UUID;

import org.json.JSONObject;

public final class SharedStore extends ConfigHolder {

    public final String storeKey;
    public final String instanceId;

    public SharedStore(TrackingConfig config) {
        super();
        storeKey = StringFog.decrypt("", "");
        instanceId = StringFog.decrypt("", "") + UUID.randomUUID().toString().replace(StringFog.decrypt("", ""), "");
        this.config = config;
    }

    public final boolean hasStoredKey() {
        synchronized (this) {
            return ((JSONObject) data).has(this.storeKey);
        }
    }

    public final String getStoredString(final String key) {
        JSONObject sub0 = null;
        synchronized (this) {
            sub0 = ((JSONObject) data).optJSONObject(this.storeKey);
        }
        if (sub0 == null) {
            sub0 = new JSONObject();
        }
        final JSONObject sub1 = sub0.optJSONObject(key);
        if (sub1 != null) {
            return sub1.optString(StringFog.decrypt("", ""));
        }
        return null;
    }

}
