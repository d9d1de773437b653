package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingConfig {

    public static final String KEY_PREFIX;
    public static final String KEY_SEPARATOR;
    public static final String KEY_SUFFIX;

    public final List keys = Arrays.asList(
        StringFog.decrypt("", ""),
        StringFog.decrypt("", ""),
        ""
    );
    public final String prefix = StringFog.decrypt("", "");
    public final String suffix = StringFog.decrypt("", "");
    public final String separator = StringFog.decrypt("", "");
    public final String sdkName = StringFog.decrypt("", "");
    public final String version = StringFog.decrypt("", "");
    public final String platform = StringFog.decrypt("", "");
    public final JSONObject extras;
    public final ArrayList events = new ArrayList();
    public JSONObject meta;

    public TrackingConfig() {
        List festIdKeys = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")
        );
        StringFog.decrypt("", "");
        this.meta = new JSONObject();
        this.extras = new JSONObject();
        Iterator fest = festIdKeys.iterator();

        try {
            while (fest.hasNext()) {
                String festIdKey = (String) fest.next();
                this.extras.put(festIdKey, StringFog.decrypt("", ""));
            }
        } catch (JSONException e) {
        }
    }

    static {
        KEY_PREFIX = StringFog.decrypt("", "");
        KEY_SEPARATOR = StringFog.decrypt("", "");
        KEY_SUFFIX = StringFog.decrypt("", "");
    }
}
