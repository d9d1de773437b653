package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class PlacementRule {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String TYPE_ALL;
    public static final String TYPE_AT_LEAST;
    public static final String TYPE_AT_MOST;
    public final String fallback;
    public final RuleType type;
    public final List values;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        TYPE_AT_LEAST = StringFog.decrypt("", "");
        TYPE_AT_MOST = StringFog.decrypt("", "");
        TYPE_ALL = StringFog.decrypt("", "");
    }

    public PlacementRule(final JSONObject jSONObject) {
        final String optString = jSONObject.optString(StringFog.decrypt("", ""));
        int n = -1;
        final int hashCode = optString.hashCode();
        RuleType ruleType;
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943 && optString.equals(PlacementRule.TYPE_ALL)) {
                    n = 0;
                }
            }
            else if (optString.equals(PlacementRule.TYPE_AT_MOST)) {
                n = 2;
            }
        }
        else if (optString.equals(PlacementRule.TYPE_AT_LEAST)) {
            n = 1;
        }
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    ruleType = RuleType.ANY;
                }
                else {
                    ruleType = RuleType.AT_MOST;
                }
            }
            else {
                ruleType = RuleType.AT_LEAST;
            }
        }
        else {
            ruleType = RuleType.ALL;
        }
        this.type = ruleType;
        final String optString2 = jSONObject.optString(StringFog.decrypt("", ""));
        List<String> asList = new ArrayList<String>();
        if (!TextUtils.isEmpty((CharSequence)optString2)) {
            asList = Arrays.asList(optString2.split(StringFog.decrypt("", "")));
        }
        this.values = asList;
        final String optString3 = jSONObject.optString(StringFog.decrypt("", ""));
        String s = null;
        if (!TextUtils.isEmpty((CharSequence)optString3)) {
            if (!optString3.equals(StringFog.decrypt("", ""))) {
                s = optString3;
            }
        }
        this.fallback = s;
    }

    public final boolean matches(final String s) {
        try {
            final List values = this.values;
            switch (this.type) {
                case ANY:
                    return true;
                case AT_LEAST:
                    // compares against the first listed version
                    return values.size() > 0 && BridgeBase.compareVersions(s, (String)values.get(0)) >= 0;
                case AT_MOST:
                    return values.size() > 0 && BridgeBase.compareVersions(s, (String)values.get(0)) < 0;
                case ALL:
                    return values.contains(s);
                default:
                    return false;
            }
        }
        catch (Exception ex) {
            BridgeBase.logError(ex, PlacementRule.TAG, false, StringFog.decrypt("", ""));
            return false;
        }
    }
}
