package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public abstract class SignedRequest {
    public static final String separator = StringFog.decrypt("", "");
    public static final String suffix;
    public String extra;
    public final String name;
    public final String token;
    public final String version;
    public boolean useSession;
    public boolean active;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        suffix = StringFog.decrypt("", "");
    }

    public SignedRequest(String name, String version, String token, String str) {
        this.name = name;
        this.version = version;
        this.token = token;
        this.extra = str;
        this.useSession = true;
        this.active = true;
    }

    public final String getPrefix() {
        String str = StringFog.decrypt("", "");
        if (this.useSession) {
            AdConfig2 adConfig2Instance = InstanceHolder.getInstance();
            JSONObject jSONObject;
            synchronized (adConfig2Instance) {
                jSONObject = (JSONObject) adConfig2Instance.json;
            }
            String strOptString = jSONObject.optString(adConfig2Instance.prefix);
            if (!TextUtils.isEmpty(strOptString)) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(separator);
                sb.append(strOptString);
                str = LogUtil.finishWithDecrypted(sb, "0A==\n", "/8CP2rwjuOk=\n");
            }
        }
        return str;
    }

    public String buildKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(getPrefix());
        Strings.FogJoin.appendDecrypted(this.name, "", "", sb);
        Strings.FogJoin.appendDecrypted(this.version, "", "", sb);
        Strings.FogJoin.appendDecrypted(suffix, "", "", sb);
        Strings.FogJoin.appendDecrypted(this.token, "", "", sb);
        sb.append(this.extra);
        return sb.toString();
    }

    public final String buildKeyFor(String key) {
        StringBuilder sb = new StringBuilder();
        sb.append(getPrefix());
        Strings.FogJoin.appendDecrypted(this.name, "", "", sb);
        sb.append(suffix);
        LogUtil.appendDecryptedWith("", "", key, sb);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.version);
        LogUtil.appendDecryptedWith("", "", suffix, sb);
        sb.append(StringFog.decrypt("", ""));
        Strings.FogJoin.appendDecrypted(this.token, "", "", sb);
        sb.append(this.extra);
        return sb.toString();
    }
}
