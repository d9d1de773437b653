package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigJsonHandler implements JsonRequestHandler {

    public final SessionManager2 owner;

    public ConfigJsonHandler(SessionManager2 owner) {
        this.owner = owner;
    }

    @Override
    public final JSONObject handle(String key, JSONObject json) {
        if (key.equals(StringFog.decrypt("", ""))) {
            return this.owner.toJson();
        }
        return null;
    }
}
