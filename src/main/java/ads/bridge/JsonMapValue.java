package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapValue extends ChainedEvaluator {
    public final HashMap entries;

    public JsonMapValue(HashMap entries) {
        HashMap map = new HashMap();
        this.entries = map;
        for (String key : (Set<String>) entries.keySet()) {
            map.put(StringPool.intern(key), (ChainedEvaluator) entries.get(key));
        }
    }

    @Override
    public ScriptValue evaluate(Scope frame, AdEventBridge bridge) {
        JSONObject json = new JSONObject();
        for (String key : (Set<String>) this.entries.keySet()) {
            ChainedEvaluator node = (ChainedEvaluator) this.entries.get(key);
            ScriptValue value = node.resolve(frame, bridge);
            try {
                json.put(key, value.value);
            } catch (JSONException e) {
                String msg = BridgeBase.buildMessage(
                    "", "",
                    key,
                    new StringBuilder().append(StringFog.decrypt("", "")).append(value.value));
                throw new ScriptException(bridge, frame, msg, e);
            }
        }
        return new ScriptValue(json);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!super.equals(o)) return false;
        JsonMapValue that = (JsonMapValue) o;
        Map map = this.entries;
        return map != null ? map.equals(that.entries) : that.entries == null;
    }

    @Override
    public int hashCode() {
        Map map = this.entries;
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        Map map = this.entries;
        if (map.isEmpty()) {
            return StringFog.decrypt("", "");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        boolean first = true;
        for (Object k : map.keySet()) {
            if (!first) {
                sb.append(StringFog.decrypt("", ""));
            }
            sb.append(StringFog.decrypt("", ""))
                .append(k)
                .append(StringFog.decrypt("", ""))
                .append(map.get(k));
            first = false;
        }
        return sb.append(StringFog.decrypt("", "")).toString();
    }
}
