package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig3 extends BaseConfig {
    public String impressionUrl;
    public String clickUrl;
    public String trackingUrl;

    public AdConfig3(JSONObject jSONObject) {
        this.impressionUrl = jSONObject.optString(StringFog.decrypt("", ""));
        this.clickUrl = jSONObject.optString(StringFog.decrypt("", ""));
        this.trackingUrl = jSONObject.optString(StringFog.decrypt("", ""));
        this.placementId = jSONObject.optString(StringFog.decrypt("", ""));
        this.autoClose = false;
        this.requiresAuth = !TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", ""))) || jSONObject.optBoolean(StringFog.decrypt("", "")) || jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.verified = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.muted = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.tags = TextUtils.isEmpty(jSONObject.optString(StringFog.decrypt("", ""))) ? null : Arrays.asList(jSONObject.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        this.enabled = jSONObject.optBoolean(StringFog.decrypt("", ""), true);
        this.debugMode = false;
        this.secure = jSONObject.optBoolean(StringFog.decrypt("", ""));
        this.cacheable = jSONObject.optBoolean(StringFog.decrypt("", ""));
        ArrayList arrayList = null;
        JSONArray optJSONArray = jSONObject.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                Object obj = optJSONArray.opt(i);
                if (obj != null) {
                    arrayList.add(obj);
                }
            }
        }
        if (arrayList != null) {
            this.extras = arrayList;
        }
    }

    public AdConfig3() {
    }
}
